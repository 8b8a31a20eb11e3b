/*
 * Binds a ConstraintLayout-rooted reply item layout to typed references for twelve child views
 * plus the root itself. Both inflate overloads create the view tree and hand it to bind, which
 * looks each child up by id in a fixed sequence and leaves the labeled block at the first one
 * missing. A complete lookup yields a binding whose fields are all non-null. Otherwise bind throws
 * a NullPointerException carrying the missing id's resource name, so callers never see a partial
 * binding.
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

import com.pellato.test.R;
import com.pellato.test.view.expandableTextView.ExpandableTextView;

public final class ItemReplyBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view object as the root; bind assigns it directly instead of searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCertification;

  /**
   * Typed as TextView, so whatever view carries this id in the layout must be a TextView for the
   * cast in bind to succeed.
   */
  @NonNull
  public final TextView ivComment;

  @NonNull
  public final ImageView ivMoreOperation;

  @NonNull
  public final LinearLayout llReplyDetail;

  @NonNull
  public final TextView tvIsMyReply;

  @NonNull
  public final TextView tvName;

  /**
   * Found through the same id lookup and cast as the plain views, so the layout must hold an
   * ExpandableTextView under this id.
   */
  @NonNull
  public final ExpandableTextView tvReplyDetail;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslation;

  @NonNull
  public final TextView tvTranslationContent;

  private ItemReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCertification, @NonNull TextView ivComment,
      @NonNull ImageView ivMoreOperation, @NonNull LinearLayout llReplyDetail,
      @NonNull TextView tvIsMyReply, @NonNull TextView tvName,
      @NonNull ExpandableTextView tvReplyDetail, @NonNull TextView tvSupport,
      @NonNull TextView tvTime, @NonNull TextView tvTranslation,
      @NonNull TextView tvTranslationContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatar = ivAvatar;
    this.ivCertification = ivCertification;
    this.ivComment = ivComment;
    this.ivMoreOperation = ivMoreOperation;
    this.llReplyDetail = llReplyDetail;
    this.tvIsMyReply = tvIsMyReply;
    this.tvName = tvName;
    this.tvReplyDetail = tvReplyDetail;
    this.tvSupport = tvSupport;
    this.tvTime = tvTime;
    this.tvTranslation = tvTranslation;
    this.tvTranslationContent = tvTranslationContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens below, so the returned
    // root is always the inflated view and not the parent.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // When this is true the parent must be non-null; a null parent with true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root also serves as the container field, so it needs no lookup and no id is set before
      // this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id before every search keeps it equal to the id that failed when the block is
      // left; e.g. a missing tv_name leaves id at R.id.tv_name.
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_certification;
      ImageView ivCertification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      TextView ivComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_more_operation;
      ImageView ivMoreOperation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperation == null) {
        break missingId;
      }

      id = R.id.ll_reply_detail;
      LinearLayout llReplyDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReplyDetail == null) {
        break missingId;
      }

      id = R.id.tv_is_my_reply;
      TextView tvIsMyReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIsMyReply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_detail;
      ExpandableTextView tvReplyDetail =
          (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyDetail == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.tv_translation_content;
      TextView tvTranslationContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTranslationContent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new ItemReplyBinding((ConstraintLayout) rootView, container, ivAvatar,
          ivCertification, ivComment, ivMoreOperation, llReplyDetail, tvIsMyReply, tvName,
          tvReplyDetail, tvSupport, tvTime, tvTranslation, tvTranslationContent);
    }
    // Resolves the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
