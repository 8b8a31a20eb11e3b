/*
 * Binds the inflated fragment_my_coupon_list layout to typed references for its content frame, its
 * recycler view and its refresh layout. Both inflate variants load the layout and delegate to
 * bind. bind looks up the two child views by ID and throws on the first missing one. The refresh
 * layout is the root itself, so it needs no lookup.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCouponListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyCouponListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing, the exception names
    // content_container first.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root view doubles as the smartRefreshLayout field; a layout whose root is not a
      // SmartRefreshLayout fails this cast with ClassCastException instead of the missing-ID
      // error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMyCouponListBinding((SmartRefreshLayout) rootView, contentContainer,
          rvContent, smartRefreshLayout);
    }
    // Resolves the failed ID to its resource name so the NullPointerException message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
