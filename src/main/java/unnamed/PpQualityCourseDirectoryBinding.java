/*
 * View binding for a ConstraintLayout root with a bottom ConstraintLayout, a close ImageView, a
 * content RecyclerView, a title-tip TextView and a plain View. inflate creates the layout detached
 * and adds it to the parent only on request. bind resolves all five children by id in a fixed
 * order and throws on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class PpQualityCourseDirectoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitleTip;

  @NonNull
  public final View viewTemp;

  private PpQualityCourseDirectoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conBottom, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitleTip, @NonNull View viewTemp) {
    this.rootView = rootView;
    this.conBottom = conBottom;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.tvTitleTip = tvTitleTip;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpQualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpQualityCourseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, since addView is called on it.
    // The root is inflated without attaching so that the inflated view itself is what gets bound.
    View root = inflater.inflate(R.layout.pp_quality_course_directory_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpQualityCourseDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it at the absent view's id. The
    // resource name of that id goes into the NullPointerException message; for example, if
    // iv_close is absent, its full resource name is reported.
    missingId: {
      id = R.id.con_bottom;
      ConstraintLayout conBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.view_temp;
      // There is no cast here because viewTemp is typed as View, so a view of any type with this
      // id is accepted.
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new PpQualityCourseDirectoryBinding((ConstraintLayout) rootView, conBottom, ivClose,
          rvContent, tvTitleTip, viewTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
