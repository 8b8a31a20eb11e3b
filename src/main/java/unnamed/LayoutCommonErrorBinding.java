package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class LayoutCommonErrorBinding implements BindingRoot {
  @NonNullValue
  private final LinearLayout rootView;

  @NonNullValue
  public final ImageView ivError;

  @NonNullValue
  public final LinearLayout errorContainer;

  @NonNullValue
  public final ProgressBar progressBar;

  @NonNullValue
  public final TextView tvError;

  private LayoutCommonErrorBinding(@NonNullValue LinearLayout rootView,
      @NonNullValue ImageView ivError, @NonNullValue LinearLayout errorContainer,
      @NonNullValue ProgressBar progressBar, @NonNullValue TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @Override
  @NonNullValue
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNullValue
  public static LayoutCommonErrorBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static LayoutCommonErrorBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only iv_error, progressBar and tv_error are looked up. The exception names whichever of them
   * is missing first.
   */
  @NonNullValue
  public static LayoutCommonErrorBinding bind(@NonNullValue View rootView) {
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = BindingViews.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // errorContainer is the root itself, so it needs no lookup and no null check. It always
      // refers to the same object as rootView.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = BindingViews.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = BindingViews.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type throws
      // ClassCastException, both here and in the errorContainer line.
      return new LayoutCommonErrorBinding((LinearLayout) rootView, ivError, errorContainer,
          progressBar, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
