package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 优质课程评价
 */
public final class FragmentQualityCourseCommentBinding implements BindingRoot {
  @NonNullValue
  private final ConstraintLayout rootView;

  @NonNullValue
  public final RecyclerView rvContent;

  @NonNullValue
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentQualityCourseCommentBinding(@NonNullValue ConstraintLayout rootView,
      @NonNullValue RecyclerView rvContent, @NonNullValue SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNullValue
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNullValue
  public static FragmentQualityCourseCommentBinding inflate(@NonNullValue LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNullValue
  public static FragmentQualityCourseCommentBinding inflate(@NonNullValue LayoutInflater inflater,
      @NullableValue ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_quality_course_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_content and then smartRefreshLayout, stopping at the first missing one. The
   * exception names that view's resource id.
   */
  @NonNullValue
  public static FragmentQualityCourseCommentBinding bind(@NonNullValue View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = BindingViews.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = BindingViews.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Another root type throws
      // ClassCastException.
      return new FragmentQualityCourseCommentBinding((ConstraintLayout) rootView, rvContent,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
