/*
 * Binds the views of the item_calendar_data_black row layout to typed final fields so an adapter
 * can fill a row without repeated lookups. inflate builds the view tree without attaching it, adds
 * it to the parent only when asked, and then calls bind. bind looks up each required child by ID
 * in a fixed order and stops at the first one that is missing. It then throws with that view's
 * resource name. The root view must itself be a ConstraintLayout, because bind casts it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class CalendarDataItemBinding2 implements ViewBinding {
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
  public final AppCompatTextView tvActualValue;

  @NonNull
  public final AppCompatTextView tvBeforeValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvPredictValue;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvReminded;

  @NonNull
  public final TextView tvTime;

  private CalendarDataItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conValue, @NonNull ImageView ivNationalFlag,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView rvTag,
      @NonNull AppCompatTextView tvActualValue, @NonNull AppCompatTextView tvBeforeValue,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvPredictValue,
      @NonNull TextView tvRemind, @NonNull TextView tvReminded, @NonNull TextView tvTime) {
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

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static CalendarDataItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDataItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is a separate step, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.item_calendar_data_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDataItemBinding2 bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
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
      AppCompatTextView tvActualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_before_value;
      AppCompatTextView tvBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_predict_value;
      AppCompatTextView tvPredictValue = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven children were found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new CalendarDataItemBinding2((ConstraintLayout) rootView, conValue, ivNationalFlag,
          ratingBar, rvTag, tvActualValue, tvBeforeValue, tvContent, tvPredictValue, tvRemind,
          tvReminded, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
