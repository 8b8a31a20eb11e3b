/*
 * Holds typed references to every view of the activity_add_remind layout, from the header and
 * price inputs to the remark and expiry rows. inflate builds the layout without letting the
 * inflater attach it and then calls bind on its root. bind fetches all thirty-seven children one
 * by one, sorted by id name. At the first absent view it reports that view's resource name in a
 * NullPointerException. Otherwise it hands the views to the private constructor, which stores them
 * in final public fields. Those fields stay fixed for the life of the object, and getRoot returns
 * the LinearLayout root they all live under.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class AddRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView benchmarkPriceText;

  @NonNull
  public final TextView cancelText;

  /**
   * Bound to con_expire_date; unlike the other containers, this field keeps the prefix of its id.
   */
  @NonNull
  public final LinearLayout conExpireDate;

  @NonNull
  public final TextView expireDateText;

  @NonNull
  public final EditText floatInput;

  @NonNull
  public final LinearLayout floatPriceLayout;

  /**
   * Bound to et_focus_view.
   */
  @NonNull
  public final EditText focusInput;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView keyNameText;

  @NonNull
  public final TextView keyText;

  @NonNull
  public final ImageView priceAddButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView priceSubtractButton;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkLengthText;

  @NonNull
  public final EditText remindPercentInput;

  @NonNull
  public final LinearLayout remindPriceLayout;

  @NonNull
  public final LinearLayout remindPricePercentLayout;

  @NonNull
  public final TextView remindPriceTipText;

  @NonNull
  public final FrameLayout remindValueContainer;

  @NonNull
  public final ImageView remindTypeArrow;

  /**
   * Bound to iv_remind_type_arrow_1, a separate view from remindTypeArrow, which is bound to
   * iv_remind_type_arrow.
   */
  @NonNull
  public final ImageView remindTypeArrow1;

  @NonNull
  public final ImageView remindTypeIcon;

  @NonNull
  public final LinearLayout remindTypeLayout;

  @NonNull
  public final TextView remindTypeText;

  @NonNull
  public final TextView riseAndFallPercentText;

  @NonNull
  public final TextView riseAndFallPriceText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ImageView subtractButton;

  /**
   * The three temp fields are typed as plain View, so no narrower class is expected for view_temp,
   * view_temp_1 and view_temp_2.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final View tempView1;

  @NonNull
  public final View tempView2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText triggerPriceInput;

  /**
   * Bound to tv_tip_1, while remarkTipText below is bound to tv_tv_remark_tip. The names of these
   * two fields do not follow their ids.
   */
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remarkTipText;

  /**
   * Takes the views in field order, which is not the order bind looks them up in. Arguments are
   * matched only by position. So two views of the same type swapped in a call would still compile
   * and quietly land in each other's fields.
   */
  private AddRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull TextView benchmarkPriceText, @NonNull TextView cancelText,
      @NonNull LinearLayout conExpireDate, @NonNull TextView expireDateText,
      @NonNull EditText floatInput, @NonNull LinearLayout floatPriceLayout,
      @NonNull EditText focusInput, @NonNull RelativeLayout head, @NonNull TextView keyNameText,
      @NonNull TextView keyText, @NonNull ImageView priceAddButton, @NonNull TextView priceText,
      @NonNull ImageView priceSubtractButton, @NonNull EditText remarkInput,
      @NonNull TextView remarkLengthText, @NonNull EditText remindPercentInput,
      @NonNull LinearLayout remindPriceLayout, @NonNull LinearLayout remindPricePercentLayout,
      @NonNull TextView remindPriceTipText, @NonNull FrameLayout remindValueContainer,
      @NonNull ImageView remindTypeArrow, @NonNull ImageView remindTypeArrow1,
      @NonNull ImageView remindTypeIcon, @NonNull LinearLayout remindTypeLayout,
      @NonNull TextView remindTypeText, @NonNull TextView riseAndFallPercentText,
      @NonNull TextView riseAndFallPriceText, @NonNull TextView saveText,
      @NonNull ImageView subtractButton, @NonNull View tempView, @NonNull View tempView1,
      @NonNull View tempView2, @NonNull TextView titleText, @NonNull EditText triggerPriceInput,
      @NonNull TextView remarkText, @NonNull TextView remarkTipText) {
    this.root = rootView;
    this.addButton = addButton;
    this.benchmarkPriceText = benchmarkPriceText;
    this.cancelText = cancelText;
    this.conExpireDate = conExpireDate;
    this.expireDateText = expireDateText;
    this.floatInput = floatInput;
    this.floatPriceLayout = floatPriceLayout;
    this.focusInput = focusInput;
    this.head = head;
    this.keyNameText = keyNameText;
    this.keyText = keyText;
    this.priceAddButton = priceAddButton;
    this.priceText = priceText;
    this.priceSubtractButton = priceSubtractButton;
    this.remarkInput = remarkInput;
    this.remarkLengthText = remarkLengthText;
    this.remindPercentInput = remindPercentInput;
    this.remindPriceLayout = remindPriceLayout;
    this.remindPricePercentLayout = remindPricePercentLayout;
    this.remindPriceTipText = remindPriceTipText;
    this.remindValueContainer = remindValueContainer;
    this.remindTypeArrow = remindTypeArrow;
    this.remindTypeArrow1 = remindTypeArrow1;
    this.remindTypeIcon = remindTypeIcon;
    this.remindTypeLayout = remindTypeLayout;
    this.remindTypeText = remindTypeText;
    this.riseAndFallPercentText = riseAndFallPercentText;
    this.riseAndFallPriceText = riseAndFallPriceText;
    this.saveText = saveText;
    this.subtractButton = subtractButton;
    this.tempView = tempView;
    this.tempView1 = tempView1;
    this.tempView2 = tempView2;
    this.titleText = titleText;
    this.triggerPriceInput = triggerPriceInput;
    this.remarkText = remarkText;
    this.remarkTipText = remarkTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must then add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so the returned view is the layout's own
    // root and not parent. That root is what bind needs. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_add_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. At that point id holds the id of the view that was not found, and no later
    // lookup runs. For example, if every view up to tv_cancel is found and tv_cancel is not, the
    // loop stops there. id then equals R.id.tv_cancel, and views such as tv_save are never
    // searched.
    missingId: {
      // Lookups are sorted by id name, not by field order. This order decides which id is reported
      // when several views are absent at once.
      id = R.id.con_expire_date;
      LinearLayout conExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (conExpireDate == null) {
        break missingId;
      }

      id = R.id.et_float;
      EditText floatInput = ViewBindings.findChildViewById(rootView, id);
      if (floatInput == null) {
        break missingId;
      }

      id = R.id.et_focus_view;
      EditText focusInput = ViewBindings.findChildViewById(rootView, id);
      if (focusInput == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.et_remind_percent;
      EditText remindPercentInput = ViewBindings.findChildViewById(rootView, id);
      if (remindPercentInput == null) {
        break missingId;
      }

      id = R.id.et_trigger_price;
      EditText triggerPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (triggerPriceInput == null) {
        break missingId;
      }

      id = R.id.fl_remind_value;
      FrameLayout remindValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (remindValueContainer == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The id for the add button is read from the R class of another package, not from the app R
      // used by every other lookup. The view found is whichever child carries that id's value.
      id = com.lzf.easyfloat.R.id.iv_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.iv_price_add;
      ImageView priceAddButton = ViewBindings.findChildViewById(rootView, id);
      if (priceAddButton == null) {
        break missingId;
      }

      id = R.id.iv_price_subtract;
      ImageView priceSubtractButton = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtractButton == null) {
        break missingId;
      }

      id = R.id.iv_remind_type;
      ImageView remindTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind_type_arrow;
      ImageView remindTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_remind_type_arrow_1;
      ImageView remindTypeArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_subtract;
      ImageView subtractButton = ViewBindings.findChildViewById(rootView, id);
      if (subtractButton == null) {
        break missingId;
      }

      id = R.id.ll_float_price;
      LinearLayout floatPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_remind_price;
      LinearLayout remindPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_remind_price_percent;
      LinearLayout remindPricePercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindPricePercentLayout == null) {
        break missingId;
      }

      id = R.id.ll_remind_type;
      LinearLayout remindTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeLayout == null) {
        break missingId;
      }

      id = R.id.tv_benchmark_price;
      TextView benchmarkPriceText = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkPriceText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView expireDateText = ViewBindings.findChildViewById(rootView, id);
      if (expireDateText == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.tv_key_name;
      TextView keyNameText = ViewBindings.findChildViewById(rootView, id);
      if (keyNameText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_remark_length;
      TextView remarkLengthText = ViewBindings.findChildViewById(rootView, id);
      if (remarkLengthText == null) {
        break missingId;
      }

      id = R.id.tv_remind_price_tip;
      TextView remindPriceTipText = ViewBindings.findChildViewById(rootView, id);
      if (remindPriceTipText == null) {
        break missingId;
      }

      id = R.id.tv_remind_type;
      TextView remindTypeText = ViewBindings.findChildViewById(rootView, id);
      if (remindTypeText == null) {
        break missingId;
      }

      id = R.id.tv_rise_and_fall_percent;
      TextView riseAndFallPercentText = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallPercentText == null) {
        break missingId;
      }

      id = R.id.tv_rise_and_fall_price;
      TextView riseAndFallPriceText = ViewBindings.findChildViewById(rootView, id);
      if (riseAndFallPriceText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      // tv_tip_1 fills remarkText; the field is named for the remark, not for its id.
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tv_tv_remark_tip fills remarkTipText.
      id = R.id.tv_tv_remark_tip;
      TextView remarkTipText = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipText == null) {
        break missingId;
      }

      // These last three lookups fill the plain View fields.
      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.view_temp_1;
      View tempView1 = ViewBindings.findChildViewById(rootView, id);
      if (tempView1 == null) {
        break missingId;
      }

      id = R.id.view_temp_2;
      View tempView2 = ViewBindings.findChildViewById(rootView, id);
      if (tempView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. The cast
      // throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AddRemindBinding((LinearLayout) rootView, addButton, benchmarkPriceText,
          cancelText, conExpireDate, expireDateText, floatInput, floatPriceLayout, focusInput, head,
          keyNameText, keyText, priceAddButton, priceText, priceSubtractButton, remarkInput,
          remarkLengthText, remindPercentInput, remindPriceLayout, remindPricePercentLayout,
          remindPriceTipText, remindValueContainer, remindTypeArrow, remindTypeArrow1,
          remindTypeIcon, remindTypeLayout, remindTypeText, riseAndFallPercentText,
          riseAndFallPriceText, saveText, subtractButton, tempView, tempView1, tempView2,
          titleText, triggerPriceInput, remarkText, remarkTipText);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name.
    // The exception message then ends with that name, so the log points at the exact view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
