/*
 * Binds the five text views of the gold hold position item layout into non-null fields. inflate
 * creates the layout without attaching it and passes the root to bind. bind looks up each view in
 * a fixed order and throws with the resource name of the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ItemGoldHoldPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddMinus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final AppCompatTextView tvHoldNumber;

  @NonNull
  public final AppCompatTextView tvTotalMoney;

  private ItemGoldHoldPositionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAddMinus, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvEffect, @NonNull AppCompatTextView tvHoldNumber,
      @NonNull AppCompatTextView tvTotalMoney) {
    this.rootView = rootView;
    this.tvAddMinus = tvAddMinus;
    this.tvDate = tvDate;
    this.tvEffect = tvEffect;
    this.tvHoldNumber = tvHoldNumber;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldHoldPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldHoldPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the item root. Attaching is done by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_hold_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldHoldPositionBinding bind(@NonNull View rootView) {
    // Carries the last id looked up out of the labelled block, for use in the error message.
    int id;
    missingId: {
      id = R.id.tv_add_minus;
      // A null result breaks out at once. If tv_date and tv_effect are both absent, only tv_date
      // is reported.
      AppCompatTextView tvAddMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMinus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      AppCompatTextView tvEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_hold_number;
      AppCompatTextView tvHoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      AppCompatTextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Every lookup succeeded. A root that is not a LinearLayout throws ClassCastException here,
      // after the child checks rather than before them.
      return new ItemGoldHoldPositionBinding((LinearLayout) rootView, tvAddMinus, tvDate, tvEffect,
          tvHoldNumber, tvTotalMoney);
    }
    // Resolves the id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
