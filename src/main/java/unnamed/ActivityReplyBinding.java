/*
 * Gives typed access to the child views of the reply screen layout, so callers do not look each
 * one up by ID. An instance comes from one of the two inflate overloads or from bind with a root
 * that is already inflated. Both inflate paths end in bind, which resolves seventeen child views
 * by ID and passes them to the private constructor. Every reference is final, so a binding keeps
 * pointing at the views it found when it was created. If any expected child is absent, bind throws
 * instead of returning a partial binding.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.QualityCourseCommentInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView replyMore;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final TextView totalReplyCount;

  @NonNull
  public final QualityCourseCommentInputView commentInputView;

  @NonNull
  public final View dismiss;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling here.
   */
  private ActivityReplyBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView back, @NonNull ImageView replyMore, @NonNull LinearLayout inputView,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView content,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView comment,
      @NonNull TextView commentContent, @NonNull TextView name, @NonNull TextView support,
      @NonNull TextView tag, @NonNull TextView time, @NonNull TextView titleTip,
      @NonNull TextView totalReplyCount, @NonNull QualityCourseCommentInputView commentInputView,
      @NonNull View dismiss) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.replyMore = replyMore;
    this.inputView = inputView;
    this.ratingBar = ratingBar;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.comment = comment;
    this.commentContent = commentContent;
    this.name = name;
    this.support = support;
    this.tag = tag;
    this.time = time;
    this.titleTip = titleTip;
    this.totalReplyCount = totalReplyCount;
    this.commentInputView = commentInputView;
    this.dismiss = dismiss;
  }

  /**
   * Returns the same view that was passed to bind, which is the inflated layout root in the
   * inflate paths.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * result is detached.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent, while the parent's layout parameters still apply to it.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if tv_name is absent, the nine lookups before it succeed and id equals R.id.tv_name
    // when control leaves the block.
    missingId: {
      id = R.id.iv_avatar;
      // Each lookup searches the descendants of rootView for the given ID and yields null when no
      // view has it.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_reply_more;
      ImageView replyMore = ViewBindings.findChildViewById(rootView, id);
      if (replyMore == null) {
        break missingId;
      }

      id = R.id.ll_input_view;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      id = R.id.tv_total_reply_count;
      TextView totalReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (totalReplyCount == null) {
        break missingId;
      }

      id = R.id.view_comment_input_view;
      QualityCourseCommentInputView commentInputView = ViewBindings.findChildViewById(rootView, id);
      if (commentInputView == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views. The cast requires the
      // layout root to be a FrameLayout; any other root type fails here with ClassCastException.
      return new ActivityReplyBinding((FrameLayout) rootView, avatar, back, replyMore, inputView,
          ratingBar, content, refreshLayout, comment, commentContent, name, support, tag, time,
          titleTip, totalReplyCount, commentInputView, dismiss);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
