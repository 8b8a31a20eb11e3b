/*
 * Binds the views of the item_realtime_position_ratio layout, a progress bar, three text views and
 * a divider, to typed final fields. The inflate overloads inflate the layout and then hand the
 * root to bind. bind looks up each required child in turn and fails with the resource name of the
 * first one that is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

/**
 * Each instance is built only through bind, so every field is non-null once it exists.
 */
public final class RealtimePositionRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvFall;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRise;

  @NonNull
  public final View viewDivideLine;

  private RealtimePositionRatioBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvFall,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvRise,
      @NonNull View viewDivideLine) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvFall = tvFall;
    this.tvName = tvName;
    this.tvRise = tvRise;
    this.viewDivideLine = viewDivideLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimePositionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimePositionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_realtime_position_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimePositionRatioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that could not be
    // found.
    int id;
    // Leaving this block early skips the constructor and falls through to the exception below.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      AppCompatTextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      AppCompatTextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.view_divide_line;
      View viewDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new RealtimePositionRatioBinding((LinearLayout) rootView, progressBar, tvFall, tvName,
          tvRise, viewDivideLine);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
