/*
 * Gives typed, final references to the views of the R.layout.activity_course_pay layout: two check
 * boxes, three image views, a scroll view and twenty text views under a LinearLayout root. Either
 * inflate overload inflates that layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up every required view by id in a fixed order. It
 * either throws on the first one it cannot find or builds the instance through the private
 * constructor. After construction no field is reassigned, so callers read the public fields and
 * getRoot directly.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * 课程支付
 */
public final class CoursePayBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, kept private and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Found under R.id.checkbox_lianlian. Like every view field here, it is non-null once an
     * instance exists, because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final CheckBox lianlianCheckBox;

    @NonNull
    public final CheckBox weixinCheckBox;

    @NonNull
    public final ImageView lianlianImage;

    @NonNull
    public final ImageView weixinPayImage;

    /**
     * Found under R.id.iv_image. The field name does not follow the id, so match it to the layout
     * by the id.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Found under R.id.true_text. It is a different view from truePriceText, which comes from
     * R.id.tv_true_price.
     */
    @NonNull
    public final TextView trueText;

    @NonNull
    public final TextView buyText;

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
    public final TextView tipsText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView truePriceText;

    @NonNull
    public final TextView truePriceUnitText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView usernameTipText;

    /**
     * Private, so bind is the only path that creates an instance. The arguments arrive in the same
     * order in which bind looks the views up, and each is stored as given.
     */
    private CoursePayBinding(@NonNull LinearLayout rootLayout,
            @NonNull CheckBox lianlianCheckBox, @NonNull CheckBox weixinCheckBox,
            @NonNull ImageView lianlianImage, @NonNull ImageView weixinPayImage,
            @NonNull ImageView imageView, @NonNull ScrollView scrollView,
            @NonNull TextView trueText, @NonNull TextView buyText, @NonNull TextView couponText,
            @NonNull TextView couponTipText, @NonNull TextView couponUnitText,
            @NonNull TextView createTimeText, @NonNull TextView createTimeTipText,
            @NonNull TextView mobileText, @NonNull TextView mobileTipText,
            @NonNull TextView orderNumText, @NonNull TextView orderNumTipText,
            @NonNull TextView orderPriceText, @NonNull TextView orderPriceTipText,
            @NonNull TextView orderPriceUnitText, @NonNull TextView tipsText,
            @NonNull TextView titleText, @NonNull TextView truePriceText,
            @NonNull TextView truePriceUnitText, @NonNull TextView usernameText,
            @NonNull TextView usernameTipText) {
        this.rootLayout = rootLayout;
        this.lianlianCheckBox = lianlianCheckBox;
        this.weixinCheckBox = weixinCheckBox;
        this.lianlianImage = lianlianImage;
        this.weixinPayImage = weixinPayImage;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.trueText = trueText;
        this.buyText = buyText;
        this.couponText = couponText;
        this.couponTipText = couponTipText;
        this.couponUnitText = couponUnitText;
        this.createTimeText = createTimeText;
        this.createTimeTipText = createTimeTipText;
        this.mobileText = mobileText;
        this.mobileTipText = mobileTipText;
        this.orderNumText = orderNumText;
        this.orderNumTipText = orderNumTipText;
        this.orderPriceText = orderPriceText;
        this.orderPriceTipText = orderPriceTipText;
        this.orderPriceUnitText = orderPriceUnitText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.truePriceText = truePriceText;
        this.truePriceUnitText = truePriceUnitText;
        this.usernameText = usernameText;
        this.usernameTipText = usernameTipText;
    }

    /**
     * Precondition: rootView must contain views for all of the ids below, and it must itself be a
     * LinearLayout, or the final cast throws ClassCastException. Nothing is inflated here; the
     * method only finds views that already exist.
     */
    @NonNull
    public static CoursePayBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming exactly the view
            // that failed. Example: if checkbox_lianlian and checkbox_weixin are found but
            // img_lianlian is not, id stays R.id.img_lianlian and no later id is tried.
            id = R.id.checkbox_lianlian;
            CheckBox lianlianCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (lianlianCheckBox == null) {
                break missingId;
            }

            id = R.id.checkbox_weixin;
            CheckBox weixinCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (weixinCheckBox == null) {
                break missingId;
            }

            id = R.id.img_lianlian;
            ImageView lianlianImage = ViewBindings.findChildViewById(rootView, id);
            if (lianlianImage == null) {
                break missingId;
            }

            id = R.id.img_weixin_pay;
            ImageView weixinPayImage = ViewBindings.findChildViewById(rootView, id);
            if (weixinPayImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.true_text;
            TextView trueText = ViewBindings.findChildViewById(rootView, id);
            if (trueText == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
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

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_true_price;
            TextView truePriceText = ViewBindings.findChildViewById(rootView, id);
            if (truePriceText == null) {
                break missingId;
            }

            id = R.id.tv_true_price_unit;
            TextView truePriceUnitText = ViewBindings.findChildViewById(rootView, id);
            if (truePriceUnitText == null) {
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

            // Reached only when all twenty-six lookups returned non-null. The cast of rootView
            // happens here, after the lookups, so a wrong root type surfaces only once every child
            // has been found.
            return new CoursePayBinding((LinearLayout) rootView, lianlianCheckBox, weixinCheckBox,
                    lianlianImage, weixinPayImage, imageView, scrollView, trueText, buyText,
                    couponText, couponTipText, couponUnitText, createTimeText, createTimeTipText,
                    mobileText, mobileTipText, orderNumText, orderNumTipText, orderPriceText,
                    orderPriceTipText, orderPriceUnitText, tipsText, titleText, truePriceText,
                    truePriceUnitText, usernameText, usernameTipText);
        }
        // Turns the numeric id left by the break into its resource name in package:type/entry
        // form, so the message names the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Form for a root that is not placed in any parent. It delegates with parent null and
     * attachToParent false.
     */
    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoursePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's own root and not the
        // parent. When a parent is given, it only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_course_pay, parent, false);
        // Attaching is done by hand after inflation. attachToParent true requires a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception is
        // thrown with the root already attached.
        return bind(root);
    }

    /**
     * Returns the LinearLayout that was passed to bind; the instance holds no other root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
