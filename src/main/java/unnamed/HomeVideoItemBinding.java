/*
 * Holds typed references to the views of the item_home_video_hor layout: a ConstraintLayout root,
 * a cover image, a name and a video count. Instances are created by inflating that layout or by
 * binding a view that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ViewBindings;

import com.pellato.test.R;

public final class HomeVideoItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivCover;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoCount;

  private HomeVideoItemBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivCover,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvName,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvVideoCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvVideoCount = tvVideoCount;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and then added by hand, so the binding returned is
   * for the item root, not the parent. Passing true needs a non-null parent.
   */
  @androidx.annotation.NonNull
  public static HomeVideoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn. The labeled block exits at the first child not found and
   * leaves id set to that child's ID, so the exception names it; a root without tv_name fails with
   * the resource name of R.id.tv_name. The root must be a ConstraintLayout or the cast fails.
   */
  @androidx.annotation.NonNull
  public static HomeVideoItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      android.widget.ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      androidx.appcompat.widget.AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      androidx.appcompat.widget.AppCompatTextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      return new HomeVideoItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          ivCover, tvName, tvVideoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
