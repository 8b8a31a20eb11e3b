/*
 * Binds the views of the item_hot_comment_pics layout: a ConstraintLayout root with a circular
 * picture, a VIP tag image and a "more pictures" text. Both inflate overloads inflate the layout
 * and then pass it to bind. bind looks up each required child by ID and throws on the first one it
 * cannot find.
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

import com.pellato.test.R;
import com.pellato.test.view.CircleImageView;

public final class HotCommentPicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final TextView tvMorePic;

  private HotCommentPicsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivPic,
      @NonNull ImageView ivVipTag, @NonNull TextView tvMorePic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVipTag = ivVipTag;
    this.tvMorePic = tvMorePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotCommentPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotCommentPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards. A null parent together
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hot_comment_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotCommentPicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so a break out of this block lets the code after it
    // name the exact missing view in the exception.
    missingId: {
      id = R.id.iv_pic;
      CircleImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.tv_more_pic;
      TextView tvMorePic = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HotCommentPicsBinding((ConstraintLayout) rootView, ivPic, ivVipTag, tvMorePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
