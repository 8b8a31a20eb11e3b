/*
 * Binds the item_comment_top layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up twenty child views by id and passes them, with the root,
 * to the private constructor. Every field is final and set only there, so a binding is either
 * complete or never created. A missing child ends in a NullPointerException that names it. The
 * root must be a LinearLayout for the cast in bind to succeed.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.lzy.ninegrid.NineGridView;

/**
 * A view-binding class for the layout resource {@code item_comment_top.xml}.
 *
 * <p>Rather than instantiating this class directly, use {@link #inflate} or {@link #bind} as
 * appropriate.</p>
 */
public final class ItemCommentTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCommnet;

  @NonNull
  public final ImageView ivComplainStatus;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final ImageView ivShanchu;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOutspeed;

  @NonNull
  public final TextView tvPlatform;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; it
   * stores references and does no lookup of its own.
   */
  private ItemCommentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCommnet, @NonNull ImageView ivComplainStatus,
      @NonNull ImageView ivDianzan, @NonNull ImageView ivShanchu, @NonNull LinearLayout llShow,
      @NonNull NineGridView nineGridView, @NonNull RecyclerView recyclerview, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAttitude, @NonNull TextView tvBrand, @NonNull TextView tvContent,
      @NonNull TextView tvDateCreated, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname, @NonNull TextView tvOutspeed, @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCommnet = ivCommnet;
    this.ivComplainStatus = ivComplainStatus;
    this.ivDianzan = ivDianzan;
    this.ivShanchu = ivShanchu;
    this.llShow = llShow;
    this.nineGridView = nineGridView;
    this.recyclerview = recyclerview;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAttitude = tvAttitude;
    this.tvBrand = tvBrand;
    this.tvContent = tvContent;
    this.tvDateCreated = tvDateCreated;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvOutspeed = tvOutspeed;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no LayoutParams
   * from a parent.
   */
  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: LayoutInflater.inflate with attach true
    // returns the parent rather than the new root, and bind needs the layout's own root. Passing
    // parent still lets the root's LayoutParams be generated from it.
    View root = inflater.inflate(R.layout.item_comment_top, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true the parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, so breaking out of this block leaves id
    // holding the id that failed. A run where every lookup succeeds returns from inside the block
    // and never reaches the code after it.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_commnet;
      ImageView ivCommnet = ViewBindings.findChildViewById(rootView, id);
      if (ivCommnet == null) {
        // For example, if iv_avatar is found but iv_commnet is not, the break here leaves id equal
        // to R.id.iv_commnet, and later lookups are skipped.
        break missingId;
      }

      id = R.id.iv_complainStatus;
      ImageView ivComplainStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivComplainStatus == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.iv_shanchu;
      ImageView ivShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ivShanchu == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_attitude;
      TextView tvAttitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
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

      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_outspeed;
      TextView tvOutspeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOutspeed == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout; the same
      // view was the one searched for all the children above.
      return new ItemCommentTopBinding((LinearLayout) rootView, ivAvatar, ivCommnet,
          ivComplainStatus, ivDianzan, ivShanchu, llShow, nineGridView, recyclerview, tv1, tv2, tv3,
          tv4, tvAttitude, tvBrand, tvContent, tvDateCreated, tvLikeCount, tvNickname, tvOutspeed,
          tvPlatform);
    }
    // getResourceName turns the numeric id back into a package:id/entry string, so a failed fourth
    // lookup yields a name ending in id/iv_dianzan. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever child is absent, so callers see one kind of
    // failure that differs only in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
