/*
 * Binds the no-network tip layout: its root LinearLayout and a required child LinearLayout with ID
 * layout_refresh. Both inflate overloads create the view and then call bind, which finds the child
 * and throws at once if it is missing.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;

public final class NoNetworkTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout refreshLayout;

  private NoNetworkTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout refreshLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable() ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when asked, so the returned root
    // is always the inflated view itself.
    View root = inflater.inflate(R.layout.layout_video_none_network_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkTipBinding bind(@NonNull View rootView) {
    // The root doubles as rootLayout, so both fields point to the same view.
    LinearLayout rootLayout = (LinearLayout) rootView;

    LinearLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.layout_refresh);
    if (refreshLayout == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.layout_refresh);
      // The message includes the resource name of the missing ID, so a layout mismatch is easy to
      // trace.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoNetworkTipBinding((LinearLayout) rootView, rootLayout, refreshLayout);
  }
}
