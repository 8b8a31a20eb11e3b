/*
 * Holds typed references to the views of the item_calendar_data layout. inflate builds the layout
 * and passes its root to bind. bind looks up the eleven required children by id and constructs the
 * binding only when all of them are found. getRoot returns the ConstraintLayout root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class CalendarDataItemBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conValue;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvActualValue;

  @NonNull
  public final TextView tvBeforeValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPredictValue;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReminded;

  @NonNull
  public final TextView tvTime;

  private CalendarDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conValue, @NonNull ImageView ivNationalFlag,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvTag,
      @NonNull TextView tvActualValue, @NonNull TextView tvBeforeValue,
      @NonNull TextView tvContent, @NonNull TextView tvPredictValue, @NonNull TextView tvRemind,
      @NonNull TextView tvReminded, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.conValue = conValue;
    this.ivNationalFlag = ivNationalFlag;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvActualValue = tvActualValue;
    this.tvBeforeValue = tvBeforeValue;
    this.tvContent = tvContent;
    this.tvPredictValue = tvPredictValue;
    this.tvRemind = tvRemind;
    this.tvReminded = tvReminded;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. Attaching is done by hand below, so the value
    // handed to bind is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_calendar_data, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDataItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After a break, it therefore names the child that was
    // not found.
    int id;
    // Any null lookup leaves this labelled block early, and the lookups run in field order, so the
    // first missing view is the one reported. Success returns inside the block, which means
    // reaching the code after it always means failure.
    missingId: {
      id = R.id.con_value;
      ConstraintLayout conValue = ViewBindings.findChildViewById(rootView, id);
      if (conValue == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_actual_value;
      TextView tvActualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_before_value;
      TextView tvBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_predict_value;
      TextView tvPredictValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictValue == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_reminded;
      TextView tvReminded = ViewBindings.findChildViewById(rootView, id);
      if (tvReminded == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new CalendarDataItemBinding((ConstraintLayout) rootView, conValue, ivNationalFlag,
          ratingBar, rvTag, tvActualValue, tvBeforeValue, tvContent, tvPredictValue, tvRemind,
          tvReminded, tvTime);
    }
    // Turns the numeric id into its package:type/name resource name for the error text. For
    // example, if the time view is missing, the message ends in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
