/*
 * Holds typed references to every control of the feed player window layout: cover, gesture
 * progress overlay, buttons, top and bottom bars, seek bar, time labels and replay area. inflate
 * builds the layout and passes its root to bind, or a caller can pass an existing root to bind
 * directly. bind resolves twenty child ids in a fixed order and either returns a holder with all
 * fields set or throws on the first missing id, so callers can use every field without null
 * checks.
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
import android.widget.TextView;

import com.pellato.test.R;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

public final class SuperPlayerWindowBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts it from View, so the layout root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverView;

  /**
   * Custom player view types such as this one are typed directly on the field, so callers reach
   * their own methods without casting.
   */
  @NonNull
  public final VolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final ProgressBar pbLive;

  @NonNull
  public final ImageView resume;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final PointSeekBar seekbarProgress;

  @NonNull
  public final ImageView smallIvBackground;

  @NonNull
  public final ImageView smallIvWaterMark;

  @NonNull
  public final TextView tvBackToLive;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoProgressLayout videoProgressLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SuperPlayerWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverView, @NonNull VolumeBrightnessProgressLayout gestureProgress,
      @NonNull ImageView ivBack, @NonNull ImageView ivFullscreen, @NonNull ImageView ivPause,
      @NonNull ImageView ivPlayNext, @NonNull ImageView ivReplay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llReplay, @NonNull ProgressBar pbLive, @NonNull ImageView resume,
      @NonNull LinearLayout rlTop, @NonNull PointSeekBar seekbarProgress,
      @NonNull ImageView smallIvBackground, @NonNull ImageView smallIvWaterMark,
      @NonNull TextView tvBackToLive, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull VideoProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.gestureProgress = gestureProgress;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivPause = ivPause;
    this.ivPlayNext = ivPlayNext;
    this.ivReplay = ivReplay;
    this.llBottom = llBottom;
    this.llReplay = llReplay;
    this.pbLive = pbLive;
    this.resume = resume;
    this.rlTop = rlTop;
    this.seekbarProgress = seekbarProgress;
    this.smallIvBackground = smallIvBackground;
    this.smallIvWaterMark = smallIvWaterMark;
    this.tvBackToLive = tvBackToLive;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.videoProgressLayout = videoProgressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperPlayerWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds the root to a view tree
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperPlayerWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the layout root itself comes back; when attaching is
    // requested, the root is added below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.superplayer_vod_player_window_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperPlayerWindowBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can report exactly which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching the return
    // statement means all twenty views were found.
    missingId: {
      id = R.id.superplayer_cover_view;
      // findChildViewById is generic and takes its result type from this variable, so a view that
      // has this id but a different class fails with ClassCastException rather than returning
      // null.
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VolumeBrightnessProgressLayout gestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_fullscreen;
      ImageView ivFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView ivPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNext == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      // rlTop is a LinearLayout despite its prefix; the declared types of rlTop, llBottom and
      // llReplay must match the layout, or the assignment cast fails.
      id = R.id.superplayer_ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar pbLive = ViewBindings.findChildViewById(rootView, id);
      if (pbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView resume = ViewBindings.findChildViewById(rootView, id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.superplayer_seekbar_progress;
      // The seek bar must be the custom PointSeekBar class, not a plain SeekBar, for this typed
      // lookup to succeed.
      PointSeekBar seekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_background;
      ImageView smallIvBackground = ViewBindings.findChildViewById(rootView, id);
      if (smallIvBackground == null) {
        break missingId;
      }

      id = R.id.superplayer_small_iv_water_mark;
      ImageView smallIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (smallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView tvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout videoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; the twenty found views are
      // passed on in field order.
      return new SuperPlayerWindowBinding((RelativeLayout) rootView, coverView, gestureProgress,
          ivBack, ivFullscreen, ivPause, ivPlayNext, ivReplay, llBottom, llReplay, pbLive, resume,
          rlTop, seekbarProgress, smallIvBackground, smallIvWaterMark, tvBackToLive, tvCurrent,
          tvDuration, tvTitle, videoProgressLayout);
    }
    // getResourceName gives the full "package:type/name" form. For example, a missing title reads
    // "Missing required view with ID: com.pellato.test:id/superplayer_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; it is thrown only after
    // the lookup order has fixed which id to name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
