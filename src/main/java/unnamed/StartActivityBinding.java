/*
 * Links the start-screen layout to a holder for its ad area, ad click area, skip and time texts,
 * and top background views. inflate builds the tree and then calls bind. bind looks up each child
 * by ID in a fixed order and throws at the first one it cannot find. If all are found, it builds
 * the holder with the root cast to LinearLayout.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;

public final class StartActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and filled by casting the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ad;

  @NonNull
  public final LinearLayout adClickLayout;

  @NonNull
  public final TextView adSmallIcon;

  @NonNull
  public final TextView jump;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RelativeLayout rlTopBackground;

  @NonNull
  public final ImageView startTop;

  @NonNull
  public final TextView time;

  /**
   * Private, so a holder can only be built by bind after every child has been found.
   */
  private StartActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ad,
      @NonNull LinearLayout adClickLayout, @NonNull TextView adSmallIcon, @NonNull TextView jump,
      @NonNull LinearLayout linearlayout, @NonNull RelativeLayout rlTopBackground,
      @NonNull ImageView startTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.ad = ad;
    this.adClickLayout = adClickLayout;
    this.adSmallIcon = adSmallIcon;
    this.jump = jump;
    this.linearlayout = linearlayout;
    this.rlTopBackground = rlTopBackground;
    this.startTop = startTop;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by hand below when
    // attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.start_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves id on the view that is missing.
    // For example, if jump is absent, the ad, ad_click_layout and ad_small_icon lookups succeed,
    // id holds R.id.jump, and only that name is reported.
    missingId: {
      id = R.id.ad;
      RelativeLayout ad = ViewBindings.findChildViewById(rootView, R.id.ad);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_click_layout;
      LinearLayout adClickLayout = ViewBindings.findChildViewById(rootView, R.id.ad_click_layout);
      if (adClickLayout == null) {
        break missingId;
      }

      id = R.id.ad_small_icon;
      TextView adSmallIcon = ViewBindings.findChildViewById(rootView, R.id.ad_small_icon);
      if (adSmallIcon == null) {
        break missingId;
      }

      id = R.id.jump;
      TextView jump = ViewBindings.findChildViewById(rootView, R.id.jump);
      if (jump == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, R.id.linearlayout);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.rl_top_background;
      RelativeLayout rlTopBackground = ViewBindings.findChildViewById(rootView, R.id.rl_top_background);
      if (rlTopBackground == null) {
        break missingId;
      }

      id = R.id.start_top;
      ImageView startTop = ViewBindings.findChildViewById(rootView, R.id.start_top);
      if (startTop == null) {
        break missingId;
      }

      // This ID comes from the com.lihang library's R class, not the app's own R, so the layout's
      // time view must use that resource ID to be found.
      id = com.lihang.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, com.lihang.R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException after all
      // lookups succeed.
      return new StartActivityBinding((LinearLayout) rootView, ad, adClickLayout, adSmallIcon, jump,
          linearlayout, rlTopBackground, startTop, time);
    }
    // getResourceName turns the stored numeric ID into the name shown in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
