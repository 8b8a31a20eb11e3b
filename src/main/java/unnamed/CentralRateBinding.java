/*
 * Binds the activity_central_rate layout to fields for a ConstraintLayout, a back image, a text
 * view, a SlidingTabLayout and a ViewPager. inflate builds the tree and passes its root to bind.
 * bind looks up each id in a fixed order and throws with the name of the first one not found, so
 * the private constructor only receives non-null views. The root is cast to ConstraintLayout and
 * returned by getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class CentralRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final ViewPager viewpager;

  private CentralRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTitle, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitleTip,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.conTitle = conTitle;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitleTip = tvTitleTip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CentralRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the root gets layout params for it, but the inflater never attaches, so
   * root is always the new view. Attaching happens afterwards, and on that path parent must be
   * non-null.
   */
  @NonNull
  public static CentralRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_central_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CentralRateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing one can be reported below.
    int id;
    // Any null lookup breaks out here with id holding that view's id. For example, a layout
    // lacking tab_layout stops after iv_back, so tv_title_tip and viewpager are never checked.
    missingId: {
      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new CentralRateBinding((ConstraintLayout) rootView, conTitle, ivBack, tabLayout,
          tvTitleTip, viewpager);
    }
    // Converts the id of the first missing view into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
