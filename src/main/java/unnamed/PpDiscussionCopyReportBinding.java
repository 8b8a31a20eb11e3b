/*
 * Binds the pp_discussion_copy_report layout, which exposes only its ConstraintLayout root. Both
 * inflate methods inflate the layout and pass the root to bind.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class PpDiscussionCopyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PpDiscussionCopyReportBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDiscussionCopyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDiscussionCopyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent by hand only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.pp_discussion_copy_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDiscussionCopyReportBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the only check is for a null root; the cast below requires
    // a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PpDiscussionCopyReportBinding((ConstraintLayout) rootView);
  }
}
