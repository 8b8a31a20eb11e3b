/*
 * Binds the views of a full-screen video player layout to typed final fields, so callers can reach
 * each control without looking it up again. Callers either inflate the layout through an inflate
 * method, which passes the new root to bind, or hand an already inflated root straight to bind.
 * bind looks up twenty-seven child views in a fixed order. At the first one it cannot find, it
 * stops and throws with that id's resource name. Only when all are found does it call the private
 * constructor, which just stores each view.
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
import com.pellato.test.ui.tabs.informationFragment.expressFragment.feedvideo.VodMoreView;
import com.tencent.liteav.demo.superplayer.ui.view.PointSeekBar;
import com.tencent.liteav.demo.superplayer.ui.view.VideoProgressLayout;
import com.tencent.liteav.demo.superplayer.ui.view.VodQualityView;
import com.tencent.liteav.demo.superplayer.ui.view.VolumeBrightnessProgressLayout;

/**
 * Holds one reference per required child of the layout, plus the root; every field is final and is
 * set once, by the constructor.
 */
public final class VodPlayerFullscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the top-level layout that every other field was
   * found under.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView superplayerCoverView;

  @NonNull
  public final VolumeBrightnessProgressLayout superplayerGestureProgress;

  @NonNull
  public final ImageView superplayerIvBack;

  @NonNull
  public final ImageView superplayerIvDanmuku;

  @NonNull
  public final ImageView superplayerIvLock;

  @NonNull
  public final ImageView superplayerIvMore;

  @NonNull
  public final ImageView superplayerIvPause;

  @NonNull
  public final ImageView superplayerIvPlayNext;

  @NonNull
  public final ImageView superplayerIvReplay;

  @NonNull
  public final ImageView superplayerIvSnapshot;

  @NonNull
  public final ImageView superplayerLargeIvWaterMark;

  @NonNull
  public final TextView superplayerLargeTvVttText;

  @NonNull
  public final LinearLayout superplayerLlBottom;

  @NonNull
  public final LinearLayout superplayerLlReplay;

  @NonNull
  public final LinearLayout superplayerLlTitle;

  @NonNull
  public final ProgressBar superplayerPbLive;

  @NonNull
  public final ImageView superplayerResume;

  @NonNull
  public final RelativeLayout superplayerRlTop;

  @NonNull
  public final PointSeekBar superplayerSeekbarProgress;

  @NonNull
  public final TextView superplayerTvBackToLive;

  @NonNull
  public final TextView superplayerTvCurrent;

  @NonNull
  public final TextView superplayerTvDuration;

  @NonNull
  public final TextView superplayerTvQuality;

  @NonNull
  public final TextView superplayerTvTitleFullScreen;

  @NonNull
  public final VideoProgressLayout superplayerVideoProgressLayout;

  @NonNull
  public final VodMoreView superplayerVodMore;

  @NonNull
  public final VodQualityView superplayerVodQuality;

  /**
   * Private, so every instance comes from bind, which passes a non-null view for each parameter
   * only after all lookups succeed.
   */
  private VodPlayerFullscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView superplayerCoverView,
      @NonNull VolumeBrightnessProgressLayout superplayerGestureProgress,
      @NonNull ImageView superplayerIvBack, @NonNull ImageView superplayerIvDanmuku,
      @NonNull ImageView superplayerIvLock, @NonNull ImageView superplayerIvMore,
      @NonNull ImageView superplayerIvPause, @NonNull ImageView superplayerIvPlayNext,
      @NonNull ImageView superplayerIvReplay, @NonNull ImageView superplayerIvSnapshot,
      @NonNull ImageView superplayerLargeIvWaterMark,
      @NonNull TextView superplayerLargeTvVttText, @NonNull LinearLayout superplayerLlBottom,
      @NonNull LinearLayout superplayerLlReplay, @NonNull LinearLayout superplayerLlTitle,
      @NonNull ProgressBar superplayerPbLive, @NonNull ImageView superplayerResume,
      @NonNull RelativeLayout superplayerRlTop, @NonNull PointSeekBar superplayerSeekbarProgress,
      @NonNull TextView superplayerTvBackToLive, @NonNull TextView superplayerTvCurrent,
      @NonNull TextView superplayerTvDuration, @NonNull TextView superplayerTvQuality,
      @NonNull TextView superplayerTvTitleFullScreen,
      @NonNull VideoProgressLayout superplayerVideoProgressLayout,
      @NonNull VodMoreView superplayerVodMore, @NonNull VodQualityView superplayerVodQuality) {
    this.rootView = rootView;
    this.superplayerCoverView = superplayerCoverView;
    this.superplayerGestureProgress = superplayerGestureProgress;
    this.superplayerIvBack = superplayerIvBack;
    this.superplayerIvDanmuku = superplayerIvDanmuku;
    this.superplayerIvLock = superplayerIvLock;
    this.superplayerIvMore = superplayerIvMore;
    this.superplayerIvPause = superplayerIvPause;
    this.superplayerIvPlayNext = superplayerIvPlayNext;
    this.superplayerIvReplay = superplayerIvReplay;
    this.superplayerIvSnapshot = superplayerIvSnapshot;
    this.superplayerLargeIvWaterMark = superplayerLargeIvWaterMark;
    this.superplayerLargeTvVttText = superplayerLargeTvVttText;
    this.superplayerLlBottom = superplayerLlBottom;
    this.superplayerLlReplay = superplayerLlReplay;
    this.superplayerLlTitle = superplayerLlTitle;
    this.superplayerPbLive = superplayerPbLive;
    this.superplayerResume = superplayerResume;
    this.superplayerRlTop = superplayerRlTop;
    this.superplayerSeekbarProgress = superplayerSeekbarProgress;
    this.superplayerTvBackToLive = superplayerTvBackToLive;
    this.superplayerTvCurrent = superplayerTvCurrent;
    this.superplayerTvDuration = superplayerTvDuration;
    this.superplayerTvQuality = superplayerTvQuality;
    this.superplayerTvTitleFullScreen = superplayerTvTitleFullScreen;
    this.superplayerVideoProgressLayout = superplayerVideoProgressLayout;
    this.superplayerVodMore = superplayerVodMore;
    this.superplayerVodQuality = superplayerVodQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so a caller can add it to a parent or set it as a
    // screen's content.
    return rootView;
  }

  @NonNull
  public static VodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to the
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here, and any adding happens explicitly below.
    View root = inflater.inflate(R.layout.superplayer_vod_player_fullscreen_feed, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so an inflated layout that lacks a required view fails
    // the same way as a root passed to bind.
    return bind(root);
  }

  @NonNull
  public static VodPlayerFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error
    // reporting at its end, with id still holding the id that failed.
    missingId: {
      // The lookups run in this fixed order, so if several views are missing, only the first one
      // in this sequence is reported.
      id = R.id.superplayer_cover_view;
      // A null result marks the view as missing; a view present under the same id but of another
      // type is not caught here and would fail at the cast.
      ImageView superplayerCoverView = ViewBindings.findChildViewById(rootView, id);
      if (superplayerCoverView == null) {
        break missingId;
      }

      id = R.id.superplayer_gesture_progress;
      VolumeBrightnessProgressLayout superplayerGestureProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerGestureProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_back;
      ImageView superplayerIvBack = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvBack == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_danmuku;
      ImageView superplayerIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvDanmuku == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_lock;
      ImageView superplayerIvLock = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvLock == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_more;
      ImageView superplayerIvMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvMore == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_pause;
      ImageView superplayerIvPause = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPause == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_play_next;
      ImageView superplayerIvPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvPlayNext == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_replay;
      ImageView superplayerIvReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_iv_snapshot;
      ImageView superplayerIvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (superplayerIvSnapshot == null) {
        break missingId;
      }

      id = R.id.superplayer_large_iv_water_mark;
      ImageView superplayerLargeIvWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.superplayer_large_tv_vtt_text;
      TextView superplayerLargeTvVttText = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLargeTvVttText == null) {
        break missingId;
      }

      // The container views in the middle of the sequence are checked the same way as the leaf
      // controls; none of them is optional.
      id = R.id.superplayer_ll_bottom;
      LinearLayout superplayerLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlBottom == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_replay;
      LinearLayout superplayerLlReplay = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlReplay == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_title;
      LinearLayout superplayerLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (superplayerLlTitle == null) {
        break missingId;
      }

      id = R.id.superplayer_pb_live;
      ProgressBar superplayerPbLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerPbLive == null) {
        break missingId;
      }

      id = R.id.superplayer_resume;
      ImageView superplayerResume = ViewBindings.findChildViewById(rootView, id);
      if (superplayerResume == null) {
        break missingId;
      }

      id = R.id.superplayer_rl_top;
      RelativeLayout superplayerRlTop = ViewBindings.findChildViewById(rootView, id);
      if (superplayerRlTop == null) {
        break missingId;
      }

      // The seek bar, time texts and quality text below are looked up just like the views above,
      // and any of them can be the reported id.
      id = R.id.superplayer_seekbar_progress;
      PointSeekBar superplayerSeekbarProgress = ViewBindings.findChildViewById(rootView, id);
      if (superplayerSeekbarProgress == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_back_to_live;
      TextView superplayerTvBackToLive = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvBackToLive == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_current;
      TextView superplayerTvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvCurrent == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_duration;
      TextView superplayerTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvDuration == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvQuality == null) {
        break missingId;
      }

      id = R.id.superplayer_tv_title_full_screen;
      TextView superplayerTvTitleFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (superplayerTvTitleFullScreen == null) {
        break missingId;
      }

      id = R.id.superplayer_video_progress_layout;
      VideoProgressLayout superplayerVideoProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVideoProgressLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_vod_more;
      VodMoreView superplayerVodMore = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodMore == null) {
        break missingId;
      }

      // This is the last lookup; reaching past it means all twenty-seven required views were
      // found.
      id = R.id.superplayer_vod_quality;
      VodQualityView superplayerVodQuality = ViewBindings.findChildViewById(rootView, id);
      if (superplayerVodQuality == null) {
        break missingId;
      }

      // The root is cast to a RelativeLayout, so bind needs a root of that type even when every
      // child is present, otherwise the cast throws.
      return new VodPlayerFullscreenBinding((RelativeLayout) rootView, superplayerCoverView,
          superplayerGestureProgress, superplayerIvBack, superplayerIvDanmuku, superplayerIvLock,
          superplayerIvMore, superplayerIvPause, superplayerIvPlayNext, superplayerIvReplay,
          superplayerIvSnapshot, superplayerLargeIvWaterMark, superplayerLargeTvVttText,
          superplayerLlBottom, superplayerLlReplay, superplayerLlTitle, superplayerPbLive,
          superplayerResume, superplayerRlTop, superplayerSeekbarProgress, superplayerTvBackToLive,
          superplayerTvCurrent, superplayerTvDuration, superplayerTvQuality,
          superplayerTvTitleFullScreen, superplayerVideoProgressLayout, superplayerVodMore,
          superplayerVodQuality);
    }
    // Reached only through a break, so id is the first id that failed; its resource name makes the
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind or inflate get no compile-time prompt to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
