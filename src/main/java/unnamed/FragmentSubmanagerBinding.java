/*
 * View binding for a LinearLayout root holding a top LinearLayout, a title RecyclerView and a
 * NoScrollViewPager. inflate loads the layout detached and adds it to the parent only when asked.
 * bind then looks up each required child by id and throws as soon as one is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;

public final class FragmentSubmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final NoScrollViewPager submanagerViewpager;

  private FragmentSubmanagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvTitle, @NonNull NoScrollViewPager submanagerViewpager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvTitle = rvTitle;
    this.submanagerViewpager = submanagerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is then called on
    // it. Inflating detached and adding by hand keeps the returned root as the inflated view
    // itself.
    View root = inflater.inflate(R.layout.subfragment_submanager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmanagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the view that
    // was not found, and that name is used in the exception message.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.submanager_viewpager;
      NoScrollViewPager submanagerViewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (submanagerViewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSubmanagerBinding((LinearLayout) rootView, llTop, rvTitle,
          submanagerViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
