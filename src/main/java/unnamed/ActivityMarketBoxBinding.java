/*
 * Gives typed access to the views of R.layout.activity_market_box. Inflate builds the tree and
 * passes its root to bind, which checks each required child by id in a fixed order before
 * constructing the binding. The root must be a LinearLayout and is kept both as rootView and as
 * container. Among the children are a SmartRefreshLayout from the SmartRefresh library and a
 * CustomWebView. A missing child stops bind with an exception that names it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMarketBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, which bind casts rather than finding it by id, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final TextView code;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomWebView webView;

  /**
   * The argument order must mirror the call in bind. Several parameters share the ImageView,
   * TextView or RelativeLayout types, so a swap would still compile.
   */
  private ActivityMarketBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView chooseIcon, @NonNull TextView code, @NonNull ImageView ivBack,
      @NonNull TextView name, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.chooseIcon = chooseIcon;
    this.code = code;
    this.ivBack = ivBack;
    this.name = name;
    this.rlChoose = rlChoose;
    this.rlLayout = rlLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the layout's own root, which bind requires.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_market_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketBoxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // container is set before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before id is assigned. For example, if only R.id.name is absent,
    // chooseIcon, code and ivBack are found, id holds R.id.name at the break, and the message
    // names it.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.choose_icon;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMarketBoxBinding((LinearLayout) rootView, container, chooseIcon, code,
          ivBack, name, rlChoose, rlLayout, smartRefreshLayout, webView);
    }
    // Reached only through a break, so id is the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
