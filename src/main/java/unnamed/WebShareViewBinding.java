/*
 * Binds the views of the web-share screen layout to typed fields. The inflate methods build the
 * tree and pass its root to bind, which checks each required child by id in a fixed order and
 * throws, naming the first one absent. The same root object is exposed twice, as the value of
 * getRoot and as rootLayout, and webView has the CustomWebView type.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;

public final class WebShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleClose;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomWebView webView;

  /**
   * Reached only from bind once all seven child lookups succeed; rootView and rootLayout receive
   * the same object.
   */
  private WebShareViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView shareButton, @NonNull FrameLayout fullScreenContainer,
      @NonNull ImageView backButton, @NonNull TextView titleClose, @NonNull TextView titleName,
      @NonNull Toolbar toolbar, @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.shareButton = shareButton;
    this.fullScreenContainer = fullScreenContainer;
    this.backButton = backButton;
    this.titleClose = titleClose;
    this.titleName = titleName;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent; a
    // given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_web_share_view, parent, false);
    // Attaching by hand needs a non-null parent; with attachToParent true and a null parent,
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException even when every child exists.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Each lookup stores its id first, so a break leaves id at the view that failed; for
      // example, if ad_share is present but full_screen_container is not, id ends as
      // R.id.full_screen_container.
      id = R.id.ad_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.full_screen_container;
      FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_close;
      TextView titleClose = ViewBindings.findChildViewById(rootView, id);
      if (titleClose == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebShareViewBinding((RelativeLayout) rootView, rootLayout, shareButton,
          fullScreenContainer, backButton, titleClose, titleName, toolbar, webView);
    }
    // getResourceName converts that id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
