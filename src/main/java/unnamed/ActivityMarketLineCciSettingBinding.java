/*
 * Binds R.layout.activity_market_line_cci_setting to typed fields. Inflate creates the view tree,
 * and bind looks up eleven required children by id in a fixed order. It then builds the binding,
 * or throws an exception naming the first missing child. The fields cover a single numbered row
 * with suffix 2, made up of a RelativeLayout, an EditText, a SeekBar and TextViews named for a
 * minimum and a maximum. The remaining fields are the root LinearLayout and single action and
 * title views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class ActivityMarketLineCciSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final RelativeLayout cycle2;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView save;

  /**
   * Found through R.id.seekBar2, whose id keeps its camelCase form, unlike underscored ids such as
   * R.id.tv_max2.
   */
  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvCycle2;

  @NonNull
  public final TextView tvDetial;

  @NonNull
  public final TextView tvMax2;

  @NonNull
  public final TextView tvMin2;

  /**
   * All twelve arguments are non-null when bind calls this constructor. Seven parameters are
   * TextViews, so the order must match bind's call exactly, because swapping two of them would
   * still compile.
   */
  private ActivityMarketLineCciSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clear, @NonNull RelativeLayout cycle2, @NonNull EditText edit2,
      @NonNull ImageView ivBack, @NonNull TextView save, @NonNull SeekBar seekBar2,
      @NonNull TextView titleName, @NonNull TextView tvCycle2, @NonNull TextView tvDetial,
      @NonNull TextView tvMax2, @NonNull TextView tvMin2) {
    this.rootView = rootView;
    this.clear = clear;
    this.cycle2 = cycle2;
    this.edit2 = edit2;
    this.ivBack = ivBack;
    this.save = save;
    this.seekBar2 = seekBar2;
    this.titleName = titleName;
    this.tvCycle2 = tvCycle2;
    this.tvDetial = tvDetial;
    this.tvMax2 = tvMax2;
    this.tvMin2 = tvMin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketLineCciSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketLineCciSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_market_line_cci_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketLineCciSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // For example, if every view is present except R.id.tv_min2, the ten earlier lookups succeed
    // and id is set to R.id.tv_min2. The null check then breaks out, and the message below names
    // that resource.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cycle2;
      RelativeLayout cycle2 = ViewBindings.findChildViewById(rootView, id);
      if (cycle2 == null) {
        break missingId;
      }

      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_cycle2;
      TextView tvCycle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle2 == null) {
        break missingId;
      }

      id = R.id.tv_detial;
      TextView tvDetial = ViewBindings.findChildViewById(rootView, id);
      if (tvDetial == null) {
        break missingId;
      }

      id = R.id.tv_max2;
      TextView tvMax2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMax2 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      TextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. A root of another type
      // passes every lookup and then throws ClassCastException instead of returning.
      return new ActivityMarketLineCciSettingBinding((LinearLayout) rootView, clear, cycle2, edit2,
          ivBack, save, seekBar2, titleName, tvCycle2, tvDetial, tvMax2, tvMin2);
    }
    // id holds the first missing view's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
