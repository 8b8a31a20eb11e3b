/*
 * Gives typed references to the views of activity_quality_course_search, whose root here is a
 * ConstraintLayout. The views are a search bar with an edit field and a cancel text, a history
 * section with its own RecyclerView and delete image, and a result RecyclerView inside a
 * SmartRefreshLayout. inflate passes the new tree to bind. bind resolves the nine child ids in
 * order, returning the holder when all are present and otherwise throwing with the name of the
 * first missing id.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 课程搜索
 */
public final class QualityCourseSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHistoryTip;

  /**
   * Private; bind is the only caller. It takes the nine children in the order bind looks them up
   * and stores references without further checks.
   */
  private QualityCourseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHistory, @NonNull EditText etSearch,
      @NonNull ImageView ivDeleteHistory, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvHistory,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvHistoryTip) {
    this.rootView = rootView;
    this.conHistory = conHistory;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearch = llSearch;
    this.rvContent = rvContent;
    this.rvHistory = rvHistory;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvHistoryTip = tvHistoryTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attachToParent true with a null parent
    // throws at addView below.
    View root = inflater.inflate(R.layout.activity_quality_course_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityCourseSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that view, so later ids are not checked. For
    // example, a missing et_search is reported even if tv_cancel is also gone.
    missingId: {
      id = R.id.con_history;
      ConstraintLayout conHistory = ViewBindings.findChildViewById(rootView, id);
      if (conHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_history_tip;
      TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTip == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here. The ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new QualityCourseSearchBinding((ConstraintLayout) rootView, conHistory, etSearch,
          ivDeleteHistory, llSearch, rvContent, rvHistory, smartRefreshLayout, tvCancel,
          tvHistoryTip);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
