/*
 * Holds typed references to the pager, back icon, relative layout and tab strip of the benchmark
 * price layout. inflate creates the layout and hands its root to bind, which finds each child in a
 * fixed order and calls the private constructor only when all four exist. The first absent child
 * ends the search and is reported by resource name in a NullPointerException, so a partly filled
 * holder is never returned.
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

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoldenSilverBenchmarkPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityGoldenSilverBenchmarkPriceBinding(@NonNull LinearLayout rootLayout,
      @NonNull ViewPager viewPager, @NonNull ImageView backIcon,
      @NonNull RelativeLayout relativeLayout, @NonNull TabLayout tabLayout) {
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.backIcon = backIcon;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGoldenSilverBenchmarkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldenSilverBenchmarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params shape the root, but adding the root to it is done
    // by addView only when asked; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_golden_silver_benchmark_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldenSilverBenchmarkPriceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // A null lookup breaks to the throw after this block. Example: if iv_back and tab_benchmark
    // are both absent, id still holds iv_back at the break, so only that name is reported.
    missingId: {
      id = R.id.benchmark_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tab_benchmark;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityGoldenSilverBenchmarkPriceBinding((LinearLayout) rootView, viewPager,
              backIcon, relativeLayout, tabLayout);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
