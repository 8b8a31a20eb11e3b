/*
 * Holds typed references to the views of the sub_detials_innercontent_layout layout: a root
 * LinearLayout with a check box, a justified text view, two image views, a tab layout, a view
 * pager and two text views. inflate() creates the layout and passes its root to bind(). bind()
 * looks up every child by id and builds the holder only when all are found, otherwise it throws
 * naming the first missing one.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.view.JustifyTextView;
import com.google.android.material.tabs.TabLayout;
import com.lihang.R;

public final class SubDetailsInnerContentBinding implements ViewBinding {
    /**
     * bind() casts the root to LinearLayout, so the layout must use one at its root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox add;

    /**
     * A custom text view class; the lookup casts whatever view has this id to it.
     */
    @NonNull
    public final JustifyTextView content;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView newsPir;

    @NonNull
    public final TabLayout subitemcontentTablayout;

    @NonNull
    public final ViewPager subitemcontentViewpager;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleName;

    private SubDetailsInnerContentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox add,
            @NonNull JustifyTextView content, @NonNull ImageView ivBack,
            @NonNull ImageView newsPir, @NonNull TabLayout subitemcontentTablayout,
            @NonNull ViewPager subitemcontentViewpager, @NonNull TextView title,
            @NonNull TextView titleName) {
        this.rootView = rootView;
        this.add = add;
        this.content = content;
        this.ivBack = ivBack;
        this.newsPir = newsPir;
        this.subitemcontentTablayout = subitemcontentTablayout;
        this.subitemcontentViewpager = subitemcontentViewpager;
        this.title = title;
        this.titleName = titleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubDetailsInnerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubDetailsInnerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind() gets the layout's root itself; attaching here would
        // return the parent instead.
        View root = inflater.inflate(com.pellato.test.R.layout.sub_detials_innercontent_layout, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubDetailsInnerContentBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break and can be reported.
        int id;
        missingId: {
            // The ids for add, content and title come from the com.lihang R class, the others from
            // com.pellato.test's, and each must match the id the layout uses for the lookup to
            // succeed.
            id = R.id.add;
            CheckBox add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.content;
            JustifyTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.news_pir;
            ImageView newsPir = ViewBindings.findChildViewById(rootView, id);
            if (newsPir == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.subitemcontent_tablayout;
            TabLayout subitemcontentTablayout = ViewBindings.findChildViewById(rootView, id);
            if (subitemcontentTablayout == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.subitemcontent_viewpager;
            ViewPager subitemcontentViewpager = ViewBindings.findChildViewById(rootView, id);
            if (subitemcontentViewpager == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.pellato.test.R.id.title_name;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed, so every field of the holder is
            // non-null.
            return new SubDetailsInnerContentBinding((LinearLayout) rootView, add, content, ivBack,
                    newsPir, subitemcontentTablayout, subitemcontentViewpager, title, titleName);
        }
        // Converts the failing numeric id into its package:type/name form for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
