/*
 * Binds an inflated layout whose root is a LinearLayout to its two children, a RecyclerView and a
 * ViewPager2. inflate builds the tree without attaching it, adds it to the parent on request, and
 * hands the root to bind. bind resolves rv_title first and then viewpager2. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;

public final class FragmentDataImmMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentDataImmMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataImmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataImmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.fragment_data_imm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataImmMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the failing id, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a root of any other type
      // throws ClassCastException.
      return new FragmentDataImmMainBinding((LinearLayout) rootView, rvTitle, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
