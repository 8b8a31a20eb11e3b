/*
 * Gives typed access to the views of the market_item_error layout: inflate loads it and passes the
 * root to bind, which finds the error icon, progress bar and error text by id, throws naming the
 * first one absent, and otherwise stores them with the root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pellato.test.R;

public final class ErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  private ErrorViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorIcon,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.container = container;
    this.progressBar = progressBar;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind; parent must be
    // non-null when attachToParent is true, since the view is then added to it by hand.
    View root = inflater.inflate(R.layout.market_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.iv_error;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // container is not looked up: it is the root view itself, so container and getRoot return
      // the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ErrorViewBinding((LinearLayout) rootView, errorIcon, container, progressBar,
          errorText);
    }
    // id holds the id of the lookup that failed, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
