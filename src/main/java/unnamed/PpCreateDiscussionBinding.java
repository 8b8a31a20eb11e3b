/*
 * Gives typed access to the create-discussion popup layout: a LinearLayout root, one ImageView,
 * four TextViews and one plain View. inflate creates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and throws at the first one missing, so a binding is
 * only returned with every field non-null.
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

public final class PpCreateDiscussionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one method the ViewBinding override requires
   * here.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDraftBox;

  @NonNull
  public final TextView tvWriteLongArticle;

  @NonNull
  public final TextView tvWriteShortArticle;

  @NonNull
  public final TextView tvWriteVideo;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View viewDismiss;

  private PpCreateDiscussionBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull TextView tvDraftBox, @NonNull TextView tvWriteLongArticle,
      @NonNull TextView tvWriteShortArticle, @NonNull TextView tvWriteVideo,
      @NonNull View viewDismiss) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvDraftBox = tvDraftBox;
    this.tvWriteLongArticle = tvWriteLongArticle;
    this.tvWriteShortArticle = tvWriteShortArticle;
    this.tvWriteVideo = tvWriteVideo;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PpCreateDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpCreateDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params from the root's layout_ attributes; false
    // keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.pp_create_discussion, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpCreateDiscussionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing view's id,
    // falling through to the throw; success returns from inside.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported: iv_close,
      // tv_draft_box, tv_write_long_article, tv_write_short_article, tv_write_video, then
      // view_dismiss.
      id = R.id.tv_draft_box;
      TextView tvDraftBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftBox == null) {
        break missingId;
      }

      id = R.id.tv_write_long_article;
      TextView tvWriteLongArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteLongArticle == null) {
        break missingId;
      }

      id = R.id.tv_write_short_article;
      TextView tvWriteShortArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteShortArticle == null) {
        break missingId;
      }

      id = R.id.tv_write_video;
      TextView tvWriteVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteVideo == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new PpCreateDiscussionBinding((LinearLayout) rootView, ivClose, tvDraftBox,
          tvWriteLongArticle, tvWriteShortArticle, tvWriteVideo, viewDismiss);
    }
    // getResourceName gives the id's full name, so the message ends like "…:id/tv_write_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
