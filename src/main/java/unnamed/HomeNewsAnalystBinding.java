/*
 * Inflates and binds a layout whose root is a LinearLayout holding two FrameLayouts, an inner
 * LinearLayout and a SmartRefreshLayout, and exposes each of them as a final field. inflate
 * creates the view without attaching it, adds it to the parent only on request, then hands it to
 * bind, which looks up each child by ID and fails if any one is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeNewsAnalystBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private HomeNewsAnalystBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.flContent = flContent;
    this.llContent = llContent;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_news_analyst_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsAnalystBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this labelled block leaves id
    // naming the first view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout or the cast
      // throws.
      return new HomeNewsAnalystBinding((LinearLayout) rootView, flAd, flContent, llContent,
          smartRefresh);
    }
    // Turns the missing ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
