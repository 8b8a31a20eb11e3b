/*
 * Holds final references to the views of the R.layout.activity_personal_oreder_detail layout under
 * a RelativeLayout root. These include a nested ToolbarBinding, three image views, an error
 * layout, a progress bar, a scroll view and twenty-three text views. The inflate overloads inflate
 * that layout without attaching it, add it to a parent only when asked, then call bind. bind
 * checks the required ids in a fixed order and binds the toolbar as soon as its view is found. It
 * either throws a NullPointerException naming the first missing id or casts the root and calls the
 * private constructor.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * 个人订单详情
 */
public final class PersonalOrderDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nested binding for the included toolbar. It is built by ToolbarBinding.bind on the
     * view found under R.id.common_toolbar, not on this layout's root.
     */
    @NonNull
    public final ToolbarBinding commonToolbar;

    @NonNull
    public final ImageView orderStatusImage;

    /**
     * Found under R.id.iv_error. errorImage, errorLayout (R.id.ll_error) and errorText
     * (R.id.tv_error) are three separate views, and bind requires all three.
     */
    @NonNull
    public final ImageView errorImage;

    /**
     * Found under R.id.iv_image; the field name does not follow the id. CoursePayBinding holds a
     * view with the same id in a field named imageView.
     */
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout errorLayout;

    /**
     * Found under R.id.progressBar, the one camel-case id in this class, so the layout must spell
     * it that way.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView couponTipText;

    @NonNull
    public final TextView couponUnitText;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView createTimeTipText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView mobileTipText;

    @NonNull
    public final TextView orderNumText;

    @NonNull
    public final TextView orderNumTipText;

    @NonNull
    public final TextView orderPriceText;

    @NonNull
    public final TextView orderPriceTipText;

    @NonNull
    public final TextView orderPriceUnitText;

    @NonNull
    public final TextView payAmountText;

    @NonNull
    public final TextView payAmountUnitText;

    @NonNull
    public final TextView payTimeText;

    @NonNull
    public final TextView payTimeTipText;

    @NonNull
    public final TextView payTipText;

    /**
     * Found under R.id.tv_prise_coupon. It is distinct from couponText, which comes from
     * R.id.tv_coupon.
     */
    @NonNull
    public final TextView priseCouponText;

    @NonNull
    public final TextView priseCouponTipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView usernameTipText;

    /**
     * Private, so bind is the only creator. It takes the ToolbarBinding rather than the raw
     * toolbar view and stores every argument unchanged.
     */
    private PersonalOrderDetailBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ToolbarBinding commonToolbar, @NonNull ImageView orderStatusImage,
            @NonNull ImageView errorImage, @NonNull ImageView productImage,
            @NonNull LinearLayout errorLayout, @NonNull ProgressBar progressBar,
            @NonNull ScrollView scrollView, @NonNull TextView couponText,
            @NonNull TextView couponTipText, @NonNull TextView couponUnitText,
            @NonNull TextView createTimeText, @NonNull TextView createTimeTipText,
            @NonNull TextView errorText, @NonNull TextView mobileText,
            @NonNull TextView mobileTipText, @NonNull TextView orderNumText,
            @NonNull TextView orderNumTipText, @NonNull TextView orderPriceText,
            @NonNull TextView orderPriceTipText, @NonNull TextView orderPriceUnitText,
            @NonNull TextView payAmountText, @NonNull TextView payAmountUnitText,
            @NonNull TextView payTimeText, @NonNull TextView payTimeTipText,
            @NonNull TextView payTipText, @NonNull TextView priseCouponText,
            @NonNull TextView priseCouponTipText, @NonNull TextView titleText,
            @NonNull TextView usernameText, @NonNull TextView usernameTipText) {
        this.rootLayout = rootLayout;
        this.commonToolbar = commonToolbar;
        this.orderStatusImage = orderStatusImage;
        this.errorImage = errorImage;
        this.productImage = productImage;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.couponText = couponText;
        this.couponTipText = couponTipText;
        this.couponUnitText = couponUnitText;
        this.createTimeText = createTimeText;
        this.createTimeTipText = createTimeTipText;
        this.errorText = errorText;
        this.mobileText = mobileText;
        this.mobileTipText = mobileTipText;
        this.orderNumText = orderNumText;
        this.orderNumTipText = orderNumTipText;
        this.orderPriceText = orderPriceText;
        this.orderPriceTipText = orderPriceTipText;
        this.orderPriceUnitText = orderPriceUnitText;
        this.payAmountText = payAmountText;
        this.payAmountUnitText = payAmountUnitText;
        this.payTimeText = payTimeText;
        this.payTimeTipText = payTimeTipText;
        this.payTipText = payTipText;
        this.priseCouponText = priseCouponText;
        this.priseCouponTipText = priseCouponTipText;
        this.titleText = titleText;
        this.usernameText = usernameText;
        this.usernameTipText = usernameTipText;
    }

    /**
     * Precondition: rootView must contain views for every id below and must itself be a
     * RelativeLayout. The method only finds existing views and inflates nothing.
     */
    @NonNull
    public static PersonalOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The toolbar is looked up as a plain View, since it is handed straight to
            // ToolbarBinding.bind instead of being stored.
            id = R.id.common_toolbar;
            View commonToolbar = ViewBindings.findChildViewById(rootView, id);
            if (commonToolbar == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything thrown here stops bind before
            // img_order_status is checked.
            ToolbarBinding binding_commonToolbar = ToolbarBinding.bind(commonToolbar);

            id = R.id.img_order_status;
            ImageView orderStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusImage == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // Example: if common_toolbar, img_order_status and iv_error are present but iv_image
            // is absent, id is left at R.id.iv_image and the exception message names that id.
            id = R.id.iv_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.tv_coupon_tip;
            TextView couponTipText = ViewBindings.findChildViewById(rootView, id);
            if (couponTipText == null) {
                break missingId;
            }

            id = R.id.tv_coupon_unit;
            TextView couponUnitText = ViewBindings.findChildViewById(rootView, id);
            if (couponUnitText == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }

            id = R.id.tv_create_time_tip;
            TextView createTimeTipText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeTipText == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView mobileText = ViewBindings.findChildViewById(rootView, id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.tv_mobile_tip;
            TextView mobileTipText = ViewBindings.findChildViewById(rootView, id);
            if (mobileTipText == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.tv_order_num_tip;
            TextView orderNumTipText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumTipText == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceText == null) {
                break missingId;
            }

            id = R.id.tv_order_price_tip;
            TextView orderPriceTipText = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceTipText == null) {
                break missingId;
            }

            id = R.id.tv_order_price_unit;
            TextView orderPriceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceUnitText == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount;
            TextView payAmountText = ViewBindings.findChildViewById(rootView, id);
            if (payAmountText == null) {
                break missingId;
            }

            id = R.id.tv_pay_amount_unit;
            TextView payAmountUnitText = ViewBindings.findChildViewById(rootView, id);
            if (payAmountUnitText == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
            if (payTimeText == null) {
                break missingId;
            }

            id = R.id.tv_pay_time_tip;
            TextView payTimeTipText = ViewBindings.findChildViewById(rootView, id);
            if (payTimeTipText == null) {
                break missingId;
            }

            id = R.id.tv_pay_tip;
            TextView payTipText = ViewBindings.findChildViewById(rootView, id);
            if (payTipText == null) {
                break missingId;
            }

            id = R.id.tv_prise_coupon;
            TextView priseCouponText = ViewBindings.findChildViewById(rootView, id);
            if (priseCouponText == null) {
                break missingId;
            }

            id = R.id.tv_prise_coupon_tip;
            TextView priseCouponTipText = ViewBindings.findChildViewById(rootView, id);
            if (priseCouponTipText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView usernameText = ViewBindings.findChildViewById(rootView, id);
            if (usernameText == null) {
                break missingId;
            }

            id = R.id.tv_username_tip;
            TextView usernameTipText = ViewBindings.findChildViewById(rootView, id);
            if (usernameTipText == null) {
                break missingId;
            }

            // Reached only after all thirty lookups succeed. rootView is cast to RelativeLayout
            // here, so another root type throws ClassCastException even when every child exists.
            return new PersonalOrderDetailBinding((RelativeLayout) rootView, binding_commonToolbar,
                    orderStatusImage, errorImage, productImage, errorLayout, progressBar, scrollView,
                    couponText, couponTipText, couponUnitText, createTimeText, createTimeTipText,
                    errorText, mobileText, mobileTipText, orderNumText, orderNumTipText,
                    orderPriceText, orderPriceTipText, orderPriceUnitText, payAmountText,
                    payAmountUnitText, payTimeText, payTimeTipText, payTipText, priseCouponText,
                    priseCouponTipText, titleText, usernameText, usernameTipText);
        }
        // Converts the id left by the break into its package:type/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, so no partly bound instance is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PersonalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the resulting root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root; a non-null parent only supplies layout
        // parameters. The layout resource name is used exactly as spelled.
        View root = inflater.inflate(R.layout.activity_personal_oreder_detail, parent, false);
        // Adding is done by hand. attachToParent true needs a non-null parent, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already
        // attached.
        return bind(root);
    }

    /**
     * Returns the RelativeLayout passed to bind, the outermost view of this layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
