/*
 * Binds the item_course_coupon layout to typed fields: a LinearLayout root, a left
 * ConstraintLayout, a check ImageView and six text views, four of them AppCompatTextView. The
 * inflate overloads create the view tree and pass it to bind. bind resolves the children one at a
 * time in a fixed order and either returns a complete binding or throws, naming the first ID not
 * found. Each public field is therefore non-null on any instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ItemCourseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout conLeftLayout;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final AppCompatTextView couponDescText;

  @NonNull
  public final TextView couponNumText;

  @NonNull
  public final AppCompatTextView couponPriceText;

  @NonNull
  public final TextView couponTitleText;

  @NonNull
  public final AppCompatTextView endTimeText;

  @NonNull
  public final AppCompatTextView rmbTipText;

  /**
   * Called only from bind, after every child lookup has succeeded.
   */
  private ItemCourseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout conLeftLayout,
      @NonNull ImageView checkImage, @NonNull AppCompatTextView couponDescText,
      @NonNull TextView couponNumText, @NonNull AppCompatTextView couponPriceText,
      @NonNull TextView couponTitleText, @NonNull AppCompatTextView endTimeText,
      @NonNull AppCompatTextView rmbTipText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.conLeftLayout = conLeftLayout;
    this.checkImage = checkImage;
    this.couponDescText = couponDescText;
    this.couponNumText = couponNumText;
    this.couponPriceText = couponPriceText;
    this.couponTitleText = couponTitleText;
    this.endTimeText = endTimeText;
    this.rmbTipText = rmbTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // receives the inflated root, not the parent. Passing attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_course_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCouponBinding bind(@NonNull View rootView) {
    @SuppressWarnings("NullabilityAnnotations")
    LinearLayout rootView2 = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.con_left;
      // Checked first, so if both con_left and iv_check are absent, the error names con_left.
      ConstraintLayout conLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (conLeftLayout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      AppCompatTextView couponDescText = ViewBindings.findChildViewById(rootView, id);
      if (couponDescText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView couponNumText = ViewBindings.findChildViewById(rootView, id);
      if (couponNumText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      AppCompatTextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitleText = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_rmb_tip;
      AppCompatTextView rmbTipText = ViewBindings.findChildViewById(rootView, id);
      if (rmbTipText == null) {
        break missingId;
      }

      return new ItemCourseCouponBinding((LinearLayout) rootView, rootView2, conLeftLayout,
          checkImage, couponDescText, couponNumText, couponPriceText, couponTitleText, endTimeText,
          rmbTipText);
    }
    // Only reached through a break. id still holds the last ID tried, which is the missing one,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
