/*
 * View binding for the information screen layout. It inflates or wraps a RelativeLayout root and
 * looks up its child views once, so callers use typed fields instead of repeated id lookups. bind
 * checks each required child in a fixed order and fails on the first one that is absent. Both
 * inflate overloads end in bind, so every instance holds non-null references for all nine views.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.pellato.test.R;

public final class InformationFragmentBinding implements ViewBinding {

    /**
     * Container view found by the information_frame id.
     */
    @NonNull
    public final FrameLayout informationFrame;

    /**
     * Four radio buttons taken from the title bar ids.
     */
    @NonNull
    public final RadioButton infoButton;
    @NonNull
    public final RadioButton schoolButton;
    @NonNull
    public final RadioButton subButton;
    @NonNull
    public final RadioButton sudiButton;

    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout titleLayout;


    /**
     * Radio group found by the segmented id.
     */
    @NonNull
    public final RadioGroup segmentedGroup;

    @NonNull
    public final ImageView courseGuideImage;
    /**
     * The view given to bind, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;


    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private InformationFragmentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView imgCourseGuide,
                                       @NonNull FrameLayout informationFrame,
                                       @NonNull RadioButton btnInfo,
                                       @NonNull RadioButton btnSchool,
                                       @NonNull RadioButton btnSub,
                                       @NonNull RadioButton btnSudi,
                                       @NonNull ImageView ivSearch,
                                       @NonNull RelativeLayout layoutTitle,
                                       @NonNull RadioGroup segmented) {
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

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationFragmentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after the nested checks it still holds the id
        // that first came back null. The error message uses it. Example: if the frame is missing,
        // id is information_frame.
        int id = R.id.img_course_guide;
        ImageView imgCourseGuide = ViewBindings.findChildViewById(view, id);
        if (imgCourseGuide != null) {
            id = R.id.information_frame;
            FrameLayout frame = ViewBindings.findChildViewById(view, id);
            if (frame != null) {
                id = R.id.information_title_btn_info;
                RadioButton btnInfo = ViewBindings.findChildViewById(view, id);
                if (btnInfo != null) {
                    id = R.id.information_title_btn_school;
                    RadioButton btnSchool = ViewBindings.findChildViewById(view, id);
                    if (btnSchool != null) {
                        id = R.id.information_title_btn_sub;
                        RadioButton btnSub = ViewBindings.findChildViewById(view, id);
                        if (btnSub != null) {
                            id = R.id.information_title_btn_sudi;
                            RadioButton btnSudi = ViewBindings.findChildViewById(view, id);
                            if (btnSudi != null) {
                                id = R.id.information_title_iv_search;
                                ImageView ivSearch = ViewBindings.findChildViewById(view, id);
                                if (ivSearch != null) {
                                    id = R.id.layout_information_title;
                                    RelativeLayout layoutTitle = ViewBindings.findChildViewById(view, id);
                                    if (layoutTitle != null) {
                                        id = R.id.segmented;
                                        RadioGroup segmented = ViewBindings.findChildViewById(view, id);
                                        if (segmented != null) {
                                            // The root is cast to RelativeLayout, so binding a
                                            // view of another type throws ClassCastException.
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
        // The resource name turns the numeric id into a readable name for the error.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflates with attach false and adds the root by hand afterwards. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.informationfragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the new root checks that the layout has every required view.
        return bind(root);
    }
}
