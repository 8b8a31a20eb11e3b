/*
 * Typed view holder for the school_index_header layout, whose LinearLayout root holds a
 * DispatchViewPager, an indicator row, a tips row with its text, and a banner container. inflate
 * creates the tree and passes it to bind, which resolves the five views in order and throws
 * NullPointerException naming the first absent ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;

public final class SchoolIndexHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager dispatchViewPager;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout topBanner;

  @NonNull
  public final TextView tvTips;

  private SchoolIndexHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager dispatchViewPager, @NonNull LinearLayout indicators,
      @NonNull LinearLayout llTips, @NonNull RelativeLayout topBanner, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.dispatchViewPager = dispatchViewPager;
    this.indicators = indicators;
    this.llTips = llTips;
    this.topBanner = topBanner;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only shapes layout params; attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.school_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolIndexHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still names the missing view.
    int id;
    missingId: {
      id = R.id.dispatchViewPager;
      // Any null result from here on breaks out of the labeled block and reaches the exception at
      // its end.
      DispatchViewPager dispatchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dispatchViewPager == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.top_banner;
      RelativeLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SchoolIndexHeaderBinding((LinearLayout) rootView, dispatchViewPager, indicators,
          llTips, topBanner, tvTips);
    }
    // Example: with ll_tips absent, the message ends with that ID's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
