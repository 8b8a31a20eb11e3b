/*
 * View binding for the activity_web_broker_view layout. inflate inflates the layout, adds it to
 * the parent when asked, and hands the root to bind. bind looks up each required child by id and
 * returns a binding that holds the root and those children. If any child is missing, bind throws a
 * NullPointerException that names the missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the inflated root and its required children as final fields.
 */
public final class WebBrokerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private WebBrokerViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView adShare, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleName,
      @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adShare = adShare;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.smartRefreshLayout = smartRefreshLayout;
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
  public static WebBrokerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBrokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_broker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBrokerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this block, so the code after it
    // can report which view was missing.
    missingId: {
      // Assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      RelativeLayout viewgroup = (RelativeLayout) rootView;

      id = R.id.ad_share;
      ImageView adShare = ViewBindings.findChildViewById(rootView, id);
      if (adShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootLayout.
      return new WebBrokerViewBinding(viewgroup, viewgroup, adShare, ivBack, smartRefreshLayout,
          titleName, toolbar, webView);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
