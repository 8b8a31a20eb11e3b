/*
 * Holds typed references to the views of the frg_live layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes it to bind. bind finds each of the twelve required children
 * by id in a fixed order, wraps the media_controller child in its own MediaControllerBinding, and
 * throws a NullPointerException naming the first id it cannot find. Every field of a constructed
 * instance therefore refers to a view that is present.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.pellato.test.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final ProgressBar loading;

  /**
   * A nested binding for the media_controller subtree, built by MediaControllerBinding.bind rather
   * than stored as a raw view.
   */
  @NonNull
  public final MediaControllerBinding mediaController;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout mediaLayout;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  @NonNull
  public final LinearLayout talkLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  private LiveRoomBinding(@NonNull RelativeLayout root, @NonNull RecyclerView comments,
      @NonNull ImageView startIcon, @NonNull ImageView videoIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout showLayout,
      @NonNull ProgressBar loading, @NonNull MediaControllerBinding mediaController,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout mediaLayout,
      @NonNull PtrClassicFrameLayout ptrFrame, @NonNull LinearLayout talkLayout,
      @NonNull TXCloudVideoView videoView) {
    this.root = root;
    this.comments = comments;
    this.startIcon = startIcon;
    this.videoIcon = videoIcon;
    this.contentLayout = contentLayout;
    this.showLayout = showLayout;
    this.loading = loading;
    this.mediaController = mediaController;
    this.pbLoading = pbLoading;
    this.mediaLayout = mediaLayout;
    this.ptrFrame = ptrFrame;
    this.talkLayout = talkLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The parent is given to the inflater only with
   * attach set to false, so it supplies layout params; the view is added afterwards, and bind runs
   * on the root either way.
   */
  @NonNull
  public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // Each lookup records its id and breaks out of this block on null. Leaving the block through a
    // break leads to the exception below, while success returns from inside the block.
    missingId: {
      RecyclerView comments = (RecyclerView) ViewBindings.findChildViewById(rootView,
          R.id.comments);
      if (comments == null) {
        id = R.id.comments;
        break missingId;
      }

      ImageView startIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_start);
      if (startIcon == null) {
        id = R.id.iv_start;
        break missingId;
      }

      ImageView videoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (videoIcon == null) {
        id = R.id.iv_video;
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_content);
      if (contentLayout == null) {
        id = R.id.ll_content;
        break missingId;
      }

      RelativeLayout showLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_show);
      // ll_show is looked up as a RelativeLayout even though its id has the ll prefix.
      if (showLayout == null) {
        id = R.id.ll_show;
        break missingId;
      }

      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      // Found as a plain View first, since only the null check needs it before it is handed to the
      // nested binding's bind.
      View mediaController_;
      mediaController_ = ViewBindings.findChildViewById(rootView, R.id.media_controller);
      if (mediaController_ == null) {
        id = R.id.media_controller;
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already been applied even if
      // a later required view turns out to be missing.
      MediaControllerBinding mediaController = MediaControllerBinding.bind(mediaController_);

      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView,
          R.id.pb_loading);
      if (pbLoading == null) {
        id = R.id.pb_loading;
        break missingId;
      }

      RelativeLayout mediaLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView,
          R.id.rl_media);
      if (mediaLayout == null) {
        id = R.id.rl_media;
        break missingId;
      }

      // The frame is looked up by rotate_header_list_view_frame; the field name ptrFrame differs
      // from this id.
      PtrClassicFrameLayout ptrFrame = (PtrClassicFrameLayout) ViewBindings.findChildViewById(
          rootView, R.id.rotate_header_list_view_frame);
      if (ptrFrame == null) {
        id = R.id.rotate_header_list_view_frame;
        break missingId;
      }

      LinearLayout talkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.talk_linearlayout);
      if (talkLayout == null) {
        id = R.id.talk_linearlayout;
        break missingId;
      }

      TXCloudVideoView videoView = (TXCloudVideoView) ViewBindings.findChildViewById(rootView,
          R.id.video_view);
      if (videoView == null) {
        id = R.id.video_view;
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a tree whose root has another type fails with
      // ClassCastException, and only after all the lookups have succeeded.
      return new LiveRoomBinding((RelativeLayout) rootView, comments, startIcon, videoIcon,
          contentLayout, showLayout, loading, mediaController, pbLoading, mediaLayout, ptrFrame,
          talkLayout, videoView);
    }
    // Converts the resource id to its name, used only in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
