/*
 * Binds the views of the activity_color_and_change_style_setting layout, a seek bar and five text
 * views under a LinearLayout root, to typed final fields. inflate creates the tree and delegates
 * to bind, which resolves each child by id in a fixed order. bind builds the instance only when
 * every child is present; otherwise it throws with the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class ActivityColorAndChangeStyleSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up by the id seekbar_float_alpha, whose name differs from the field's.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDataChange;

  @NonNull
  public final TextView tvGreenRaise;

  @NonNull
  public final TextView tvRedRaise;

  @NonNull
  public final TextView tvSolidChange;

  @NonNull
  public final TextView tvStrokeChange;

  private ActivityColorAndChangeStyleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBar, @NonNull TextView tvDataChange, @NonNull TextView tvGreenRaise,
      @NonNull TextView tvRedRaise, @NonNull TextView tvSolidChange,
      @NonNull TextView tvStrokeChange) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.tvDataChange = tvDataChange;
    this.tvGreenRaise = tvGreenRaise;
    this.tvRedRaise = tvRedRaise;
    this.tvSolidChange = tvSolidChange;
    this.tvStrokeChange = tvStrokeChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorAndChangeStyleSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This convenience form passes no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorAndChangeStyleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_color_and_change_style_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorAndChangeStyleSettingBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, if tv_red_raise is missing, the block exits after three successful lookups and the
    // message reports tv_red_raise.
    missingId: {
      id = R.id.seekbar_float_alpha;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_data_change;
      TextView tvDataChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDataChange == null) {
        break missingId;
      }

      id = R.id.tv_green_raise;
      TextView tvGreenRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenRaise == null) {
        break missingId;
      }

      id = R.id.tv_red_raise;
      TextView tvRedRaise = ViewBindings.findChildViewById(rootView, id);
      if (tvRedRaise == null) {
        break missingId;
      }

      id = R.id.tv_solid_change;
      TextView tvSolidChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSolidChange == null) {
        break missingId;
      }

      id = R.id.tv_stroke_change;
      TextView tvStrokeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeChange == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityColorAndChangeStyleSettingBinding((LinearLayout) rootView, seekBar,
          tvDataChange, tvGreenRaise, tvRedRaise, tvSolidChange, tvStrokeChange);
    }
    // getResourceName converts the numeric id into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
