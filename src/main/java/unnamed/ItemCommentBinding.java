/*
 * Holds typed references to the views of the item_comment_content layout. inflate creates the
 * layout and hands the root to bind, which looks up each required child by id and keeps the found
 * views in public final fields. bind throws as soon as a lookup fails, and the exception message
 * names the resource that was not found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;
import com.lzy.ninegrid.NineGridView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommnet;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivShanchu;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvNickname;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommnet, @NonNull ImageView ivGuanfang, @NonNull ImageView ivShanchu,
      @NonNull NineGridView nineGridView, @NonNull TextView tvContent,
      @NonNull TextView tvDateCreated, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommnet = ivCommnet;
    this.ivGuanfang = ivGuanfang;
    this.ivShanchu = ivShanchu;
    this.nineGridView = nineGridView;
    this.tvContent = tvContent;
    this.tvDateCreated = tvDateCreated;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the root that bind receives
    // is the layout root itself; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the id that
    // was not found.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_commnet;
      ImageView ivCommnet = ViewBindings.findChildViewById(rootView, id);
      if (ivCommnet == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_shanchu;
      ImageView ivShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ivShanchu == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ItemCommentBinding((LinearLayout) rootView, ivAvatar, ivCommnet, ivGuanfang,
          ivShanchu, nineGridView, tvContent, tvDateCreated, tvNickname);
    }
    // Runs only after a break; the full resource name makes the exception say which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
