/*
 * Binds the rc_refresh_list_view layout: inflate creates the view tree, bind finds its single
 * ProgressBar child and pairs it with the LinearLayout root, and getRoot returns that root. If the
 * progress bar is absent, bind throws a NullPointerException naming its id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.pellato.test.R;

/**
 * A view-binding class for the layout resource {@code rc_refresh_list_view.xml}.
 *
 * <p>Rather than instantiating this class directly, use {@link #inflate} or {@link #bind} as
 * appropriate.</p>
 */
public final class RcRefreshListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar refreshLoadingIndicator;

  private RcRefreshListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar refreshLoadingIndicator) {
    this.rootView = rootView;
    this.refreshLoadingIndicator = refreshLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that the layout root, not the parent, reaches bind; attaching
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_refresh_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcRefreshListViewBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.refresh_loading_indicator;
      ProgressBar refreshLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RcRefreshListViewBinding((LinearLayout) rootView, refreshLoadingIndicator);
    }
    // Only one id is ever tried, so the message always names refresh_loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
