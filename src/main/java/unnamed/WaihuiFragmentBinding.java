/*
 * Inflates the frg_waihui layout and exposes its root LinearLayout and its single required
 * DispatchViewPager child. inflate creates the view tree and hands it to bind, which resolves the
 * pager by ID or throws NullPointerException naming the missing ID.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pellato.test.R;
import com.pellato.test.view.DispatchViewPager;

public final class WaihuiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DispatchViewPager dispatchViewPager;

  private WaihuiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull DispatchViewPager dispatchViewPager) {
    this.rootView = rootView;
    this.dispatchViewPager = dispatchViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaihuiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaihuiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.frg_waihui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaihuiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block through break with id still set, so the code after the block
    // can report which ID was missing.
    missingId: {
      id = R.id.dispatchViewPager;
      DispatchViewPager dispatchViewPager =
          (DispatchViewPager) ViewBindings.findChildViewById(rootView, id);
      if (dispatchViewPager == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, or ClassCastException is thrown.
      return new WaihuiFragmentBinding((LinearLayout) rootView, dispatchViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
