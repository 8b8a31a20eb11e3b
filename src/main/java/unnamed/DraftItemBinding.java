/*
 * Binds the sixteen required views of the item_draft layout to typed fields, including containers,
 * images, two RecyclerViews, a SwipeMenuLayout and several text views. Either inflate overload
 * inflates the layout and passes the root to bind. bind resolves each child id in a fixed order
 * and builds the binding only when all of them are found; otherwise it throws, naming the first id
 * that failed. The object only holds view references, so callers fill and configure the views
 * themselves through the public fields.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class DraftItemBinding implements ViewBinding {

  /**
   * This is the same view that bind received, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ConstraintLayout conManyLayout;

  @NonNull public final ConstraintLayout conVote;

  @NonNull public final ImageView ivBigCover;

  @NonNull public final ImageView ivCheck;

  @NonNull public final ImageView ivCover;

  @NonNull public final LinearLayout llTitle;

  @NonNull public final RecyclerView rvPics;

  @NonNull public final RecyclerView rvVote;

  @NonNull public final SwipeMenuLayout swipeMenu;

  @NonNull public final AppCompatTextView tvContent;

  @NonNull public final TextView tvDelete;

  @NonNull public final TextView tvEndTime;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvType;

  @NonNull public final TextView tvVoteCount;

  @NonNull public final TextView tvVoteTitle;

  private DraftItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conManyLayout,
      @NonNull ConstraintLayout conVote,
      @NonNull ImageView ivBigCover,
      @NonNull ImageView ivCheck,
      @NonNull ImageView ivCover,
      @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvPics,
      @NonNull RecyclerView rvVote,
      @NonNull SwipeMenuLayout swipeMenu,
      @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvDelete,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvTime,
      @NonNull TextView tvType,
      @NonNull TextView tvVoteCount,
      @NonNull TextView tvVoteTitle) {
    this.rootView = rootView;
    this.conManyLayout = conManyLayout;
    this.conVote = conVote;
    this.ivBigCover = ivBigCover;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.llTitle = llTitle;
    this.rvPics = rvPics;
    this.rvVote = rvVote;
    this.swipeMenu = swipeMenu;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVoteCount = tvVoteCount;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the caller must add
    // the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent is only used for layout params. The manual
    // addView below runs when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the error path, with
    // id left holding the lookup that returned null. Because the lookups run top to bottom, a
    // layout missing both con_vote and tv_type reports con_vote.
    missingId: {
      id = R.id.con_many_layout;
      ConstraintLayout conManyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conManyLayout == null) {
        break missingId;
      }

      id = R.id.con_vote;
      ConstraintLayout conVote = ViewBindings.findChildViewById(rootView, id);
      if (conVote == null) {
        break missingId;
      }

      id = R.id.iv_big_cover;
      ImageView ivBigCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBigCover == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rv_vote;
      RecyclerView rvVote = ViewBindings.findChildViewById(rootView, id);
      if (rvVote == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the underscored ids around it, so a rename in the
      // layout must keep this exact spelling.
      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // This id constant comes from a library's R class rather than the app's own R, so the delete
      // text view in item_draft must carry that same id value.
      id = com.lzf.easyfloat.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_vote_count;
      TextView tvVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteCount == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      TextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null lookup has already left the
      // block. The cast needs the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new DraftItemBinding((LinearLayout) rootView, conManyLayout, conVote, ivBigCover,
          ivCheck, ivCover, llTitle, rvPics, rvVote, swipeMenu, tvContent, tvDelete, tvEndTime,
          tvTime, tvType, tvVoteCount, tvVoteTitle);
    }
    // The name has the form package:type/entry, for example
    // com.pellato.test:id/tv_vote_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, not as a
    // null return, so callers never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
