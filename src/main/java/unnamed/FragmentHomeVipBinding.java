/*
 * Holds typed references to the views of the fragment_home_vip layout, whose root is a
 * SmartRefreshLayout. inflate builds the layout and passes it to bind. bind requires two children
 * by id and throws a NullPointerException naming the first absent one. The refresh layout itself
 * is not looked up; it is taken from the root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeVipBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivGoldVip;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHomeVipBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull FrameLayout flContent, @NonNull ImageView ivGoldVip,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootLayout = rootLayout;
    this.flContent = flContent;
    this.ivGoldVip = ivGoldVip;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. Attaching, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_home_vip, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVipBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id tracks the current lookup. Example: fl_content is found and iv_gold_vip is not, so the
    // exception names iv_gold_vip.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_gold_vip;
      ImageView ivGoldVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldVip == null) {
        break missingId;
      }

      // The root view is the refresh layout, so smartRefresh and rootLayout refer to the same
      // object. If the root is another type, the cast throws ClassCastException.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHomeVipBinding((SmartRefreshLayout) rootView, flContent, ivGoldVip,
          smartRefresh);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
