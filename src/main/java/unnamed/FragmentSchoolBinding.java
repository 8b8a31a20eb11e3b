/*
 * Gives typed access to the fragment_school layout: a LinearLayout root holding an ImageView
 * button, a NoScrollViewPager, an inner LinearLayout, a title RecyclerView and a status view. The
 * inflate overloads build the tree and hand its root to bind, which finds the five children by id
 * in declaration order. A holder is returned only when all five are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.NoScrollViewPager;

public final class FragmentSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonMoreColumns;

  @NonNull
  public final NoScrollViewPager inforViewPager;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final View viewStatusView;

  private FragmentSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonMoreColumns, @NonNull NoScrollViewPager inforViewPager,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvTitle, @NonNull View viewStatusView) {
    this.rootView = rootView;
    this.buttonMoreColumns = buttonMoreColumns;
    this.inforViewPager = inforViewPager;
    this.llContent = llContent;
    this.rvTitle = rvTitle;
    this.viewStatusView = viewStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent separately below,
    // so parent only lends layout params during inflation.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out here with id left at the id that failed, and the
    // message after the block is built from it.
    missingId: {
      id = R.id.button_more_columns;
      ImageView buttonMoreColumns = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreColumns == null) {
        break missingId;
      }

      id = R.id.infor_viewpager;
      NoScrollViewPager inforViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inforViewPager == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_view;
      // Typed as plain View, so any view carrying view_status_view satisfies this lookup.
      View viewStatusView = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a LinearLayout; another root type would
      // throw ClassCastException.
      return new FragmentSchoolBinding((LinearLayout) rootView, buttonMoreColumns, inforViewPager,
          llContent, rvTitle, viewStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
