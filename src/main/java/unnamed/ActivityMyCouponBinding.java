/*
 * Binds the activity_my_coupon layout to fields for a DispatchViewPager, a SlidingTabLayout, an
 * ImageView and two TextViews under a LinearLayout root. Callers either inflate, which creates the
 * tree and then binds it, or call bind on a tree they already have; both paths end in the same id
 * checks, so every field of a returned binding refers to a view that was found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DispatchViewPager courseViewPager;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvTitleTip;

    @NonNull
    public final TextView tvToCouponCenter;

    private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
            @NonNull DispatchViewPager courseViewPager, @NonNull ImageView ivBack,
            @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitleTip,
            @NonNull TextView tvToCouponCenter) {
        this.rootView = rootView;
        this.courseViewPager = courseViewPager;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.tvTitleTip = tvTitleTip;
        this.tvToCouponCenter = tvToCouponCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true the next step adds the root to
        // parent, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups share one exit: any null result breaks out here with id left at the
        // failing lookup. For a layout missing tab_layout, course_view_pager and iv_back are found
        // first, the reported name is that of tab_layout, and tv_title_tip and tv_to_coupon_center
        // are never searched.
        missingId: {
            id = R.id.course_view_pager;
            DispatchViewPager courseViewPager = ViewBindings.findChildViewById(rootView, id);
            if (courseViewPager == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_title_tip;
            TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTip == null) {
                break missingId;
            }

            id = R.id.tv_to_coupon_center;
            TextView tvToCouponCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvToCouponCenter == null) {
                break missingId;
            }

            // Reached only when all five views exist; the root cast additionally requires a
            // LinearLayout.
            return new ActivityMyCouponBinding((LinearLayout) rootView, courseViewPager, ivBack,
                    tabLayout, tvTitleTip, tvToCouponCenter);
        }
        // getResourceName can itself throw if id has no entry in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
