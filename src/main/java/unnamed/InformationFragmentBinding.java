package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.pellato.test.R;

/**
 * Typed view references for informationfragment_layout. bind checks every field for null before
 * construction.
 */
public final class InformationFragmentBinding implements RootViewBinding {

    @NotNullable
    public final FrameLayout informationFrame;

    @NotNullable
    public final RadioButton infoButton;
    @NotNullable
    public final RadioButton schoolButton;
    @NotNullable
    public final RadioButton subButton;
    @NotNullable
    public final RadioButton sudiButton;

    @NotNullable
    public final ImageView searchIcon;
    @NotNullable
    public final RelativeLayout titleLayout;


    @NotNullable
    public final RadioGroup segmentedGroup;

    @NotNullable
    public final ImageView courseGuideImage;
    @NotNullable
    private final RelativeLayout rootView;


    /**
     * Private, so instances come only through bind or inflate, which check each view first.
     */
    private InformationFragmentBinding(@NotNullable RelativeLayout rootView,
                                       @NotNullable ImageView imgCourseGuide,
                                       @NotNullable FrameLayout informationFrame,
                                       @NotNullable RadioButton btnInfo,
                                       @NotNullable RadioButton btnSchool,
                                       @NotNullable RadioButton btnSub,
                                       @NotNullable RadioButton btnSudi,
                                       @NotNullable ImageView ivSearch,
                                       @NotNullable RelativeLayout layoutTitle,
                                       @NotNullable RadioGroup segmented) {
        this.rootView = rootView;
        this.courseGuideImage = imgCourseGuide;
        this.informationFrame = informationFrame;
        this.infoButton = btnInfo;
        this.schoolButton = btnSchool;
        this.subButton = btnSub;
        this.sudiButton = btnSudi;
        this.searchIcon = ivSearch;
        this.titleLayout = layoutTitle;
        this.segmentedGroup = segmented;
    }

    @NotNullable
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing.
     */
    @NotNullable
    public static InformationFragmentBinding bind(@NotNullable View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the ID that was
        // not found.
        int id = R.id.img_course_guide;
        ImageView imgCourseGuide = ViewBindingLookup.findChildViewById(view, id);
        if (imgCourseGuide != null) {
            id = R.id.information_frame;
            FrameLayout frame = ViewBindingLookup.findChildViewById(view, id);
            if (frame != null) {
                id = R.id.information_title_btn_info;
                RadioButton btnInfo = ViewBindingLookup.findChildViewById(view, id);
                if (btnInfo != null) {
                    id = R.id.information_title_btn_school;
                    RadioButton btnSchool = ViewBindingLookup.findChildViewById(view, id);
                    if (btnSchool != null) {
                        id = R.id.information_title_btn_sub;
                        RadioButton btnSub = ViewBindingLookup.findChildViewById(view, id);
                        if (btnSub != null) {
                            id = R.id.information_title_btn_sudi;
                            RadioButton btnSudi = ViewBindingLookup.findChildViewById(view, id);
                            if (btnSudi != null) {
                                id = R.id.information_title_iv_search;
                                ImageView ivSearch = ViewBindingLookup.findChildViewById(view, id);
                                if (ivSearch != null) {
                                    id = R.id.layout_information_title;
                                    RelativeLayout layoutTitle = ViewBindingLookup.findChildViewById(view, id);
                                    if (layoutTitle != null) {
                                        id = R.id.segmented;
                                        RadioGroup segmented = ViewBindingLookup.findChildViewById(view, id);
                                        if (segmented != null) {
                                            // The root view itself must be a RelativeLayout. Any
                                            // other type throws ClassCastException here.
                                            return new InformationFragmentBinding((RelativeLayout) view,
                                                    imgCourseGuide,
                                                    frame,
                                                    btnInfo,
                                                    btnSchool,
                                                    btnSub,
                                                    btnSudi,
                                                    ivSearch,
                                                    layoutTitle,
                                                    segmented);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // "package:type/entry" name for the message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NotNullable
    public static InformationFragmentBinding inflate(@NotNullable LayoutInflater inflater) {
        // Passes no parent and no attach, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NotNullable
    public static InformationFragmentBinding inflate(@NotNullable LayoutInflater inflater,
                                                     @MayBeNull ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand. This makes inflate return
        // the layout root rather than the parent, so bind receives the RelativeLayout.
        View root = inflater.inflate(R.layout.informationfragment_layout, parent, false);
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
