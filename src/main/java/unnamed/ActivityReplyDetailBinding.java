/*
 * Binds the reply-detail layout to typed view fields. `inflate` builds the view tree from
 * `R.layout.activity_reply_detail`, attaches it to a parent if asked, and passes the root to
 * `bind`. `bind` looks up each required child by id in a fixed order and hands all of them to the
 * private constructor. If any lookup fails, no binding is created and an exception names the
 * missing id. The root must be a `ConstraintLayout`; it is returned by `getRoot` and also stored
 * as `rootContainer`.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set exactly once, so the references stay fixed for the life of
 * the binding and always point into the same inflated tree.
 */
public final class ActivityReplyDetailBinding implements ViewBinding {
  /**
   * This is the same object as `rootContainer`, because `bind` casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the root view itself, not a separate child found by id. `bind` gets it by casting
   * `rootView`.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout conTopBack;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView certification;

  @NonNull
  public final ImageView commentMore;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final NestedScrollView emptyAndErrorScroll;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView authorTag;

  @NonNull
  public final TextView bottomWriteComment;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView focused;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView replyNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toSourceText;

  @NonNull
  public final TextView translation;

  @NonNull
  public final ExpandableTextView translationContent;

  /**
   * This is typed as plain `View`, so whatever widget carries `view_temp` in the layout is
   * accepted without a cast check.
   */
  @NonNull
  public final View tempView;

  private ActivityReplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout conTopBack, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView avatar, @NonNull ImageView back, @NonNull ImageView certification,
      @NonNull ImageView commentMore, @NonNull LinearLayout commentLayout,
      @NonNull RecyclerView content, @NonNull NestedScrollView emptyAndErrorScroll,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView authorTag,
      @NonNull TextView bottomWriteComment, @NonNull ExpandableTextView contentText,
      @NonNull TextView focus, @NonNull TextView focused, @NonNull TextView like,
      @NonNull TextView name, @NonNull TextView replyNum, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView toSourceText, @NonNull TextView translation,
      @NonNull ExpandableTextView translationContent, @NonNull View tempView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rootContainer = rootContainer;
    this.conTopBack = conTopBack;
    this.coordinator = coordinator;
    this.avatar = avatar;
    this.back = back;
    this.certification = certification;
    this.commentMore = commentMore;
    this.commentLayout = commentLayout;
    this.content = content;
    this.emptyAndErrorScroll = emptyAndErrorScroll;
    this.smartRefresh = smartRefresh;
    this.authorTag = authorTag;
    this.bottomWriteComment = bottomWriteComment;
    this.contentText = contentText;
    this.focus = focus;
    this.focused = focused;
    this.like = like;
    this.name = name;
    this.replyNum = replyNum;
    this.time = time;
    this.title = title;
    this.toSourceText = toSourceText;
    this.translation = translation;
    this.translationContent = translationContent;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the top-level view given to `bind`, typed as `ConstraintLayout`. It is what an
    // activity would pass to `setContentView`.
    return rootView;
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, `LayoutInflater` cannot build `LayoutParams` from the root's `layout_`
    // attributes, so they are left unapplied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is always false here, so `parent` only supplies `LayoutParams`; attaching is
    // done separately below. A caller passing true for `attachToParent` must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after `root` has already
    // been added to `parent`.
    return bind(root);
  }

  @NonNull
  public static ActivityReplyDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // `id` is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if `iv_back` is absent, the first four lookups succeed, `id` becomes
    // `R.id.iv_back`, and the error names that id.
    missingId: {
      id = R.id.appBarLayout;
      // The lookup's generic result is inferred from the local's type. A view found under this id
      // with a different class would fail the cast instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a `ConstraintLayout`
      // fails here with a `ClassCastException`, not the missing-id message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.con_top_back;
      ConstraintLayout conTopBack = ViewBindings.findChildViewById(rootView, id);
      if (conTopBack == null) {
        break missingId;
      }

      // This id comes from the `com.lxj.xpopup` package's `R` class, not the app's own `R`. The
      // layout must therefore use that same id name for the coordinator.
      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.iv_commend_three_dot;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.scroll_common_empty_and_error;
      NestedScrollView emptyAndErrorScroll = ViewBindings.findChildViewById(rootView, id);
      if (emptyAndErrorScroll == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_author_tag;
      TextView authorTag = ViewBindings.findChildViewById(rootView, id);
      if (authorTag == null) {
        break missingId;
      }

      id = R.id.tv_bottom_write_comment;
      TextView bottomWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomWriteComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The view under `tv_content` must be an `ExpandableTextView`, not a plain `TextView`. The
      // same holds for `tv_translation_content` below.
      ExpandableTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.tv_focused;
      TextView focused = ViewBindings.findChildViewById(rootView, id);
      if (focused == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView replyNum = ViewBindings.findChildViewById(rootView, id);
      if (replyNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_to_source_text;
      TextView toSourceText = ViewBindings.findChildViewById(rootView, id);
      if (toSourceText == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      ExpandableTextView translationContent = ViewBindings.findChildViewById(rootView, id);
      if (translationContent == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      // `rootView` is cast a second time for the constructor's first argument. Both `rootView` and
      // `rootContainer` end up pointing at one object.
      return new ActivityReplyDetailBinding((ConstraintLayout) rootView, appBarLayout,
          rootContainer, conTopBack, coordinator, avatar, back, certification, commentMore,
          commentLayout, content, emptyAndErrorScroll, smartRefresh, authorTag, bottomWriteComment,
          contentText, focus, focused, like, name, replyNum, time, title, toSourceText, translation,
          translationContent, tempView);
    }
    // `getResourceName` formats the id as `package:type/entry`, which keeps the message readable.
    // If the int is not a known resource, it throws `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a `NullPointerException`, so callers catching a general
    // binding failure should catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
