/*
 * View binding for the color indicator list item: it holds the root LinearLayout, a text label and
 * a circle view. It is built through inflate, which creates the layout and passes its root to
 * bind.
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

/**
 * Item color indicator.
 */
public final class ColorIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView indicatorText;

  @NonNull
  public final View circleView;

  private ColorIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView indicatorText, @NonNull View circleView) {
    this.rootView = rootView;
    this.indicatorText = indicatorText;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_color_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorIndicatorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so after a break the code below the block knows
    // which view was missing.
    missingId: {
      id = R.id.tv_indicator;
      AppCompatTextView indicatorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ColorIndicatorItemBinding((LinearLayout) rootView, indicatorText, circleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
