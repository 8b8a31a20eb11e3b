/*
 * Wraps an inflated article video detail layout and holds typed references to its root and sixteen
 * child views, so callers need no findViewById calls. Either inflate overload loads the layout and
 * passes its root to bind, or a caller passes an existing root to bind directly. bind looks up
 * each required id in a fixed order and builds the instance only when every one is present. The
 * root must be a LinearLayout, and that same object is exposed both through getRoot and as
 * llRootVideo.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;
import com.tencent.liteav.demo.superplayer.DiscussionSuperPlayerView;

/**
 * 文章视频详情layout
 */

public final class ArticleVideoDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is private, so callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conGoldVipLockVideo;

  @NonNull
  public final ConstraintLayout conVideoUser;

  @NonNull
  public final ConstraintLayout conVideoUserInfo;

  @NonNull
  public final ImageView ivVideoAvatar;

  @NonNull
  public final ImageView ivVideoCertification;

  /**
   * This view is not looked up by id. bind assigns it the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootVideo;

  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final RecyclerView rvVideoListIndicator;

  @NonNull
  public final RecyclerView rvVideoType;

  @NonNull
  public final DiscussionSuperPlayerView superPlayerView;

  @NonNull
  public final TextView tvVideoBrand;

  @NonNull
  public final TextView tvVideoFocus;

  @NonNull
  public final TextView tvVideoListTip;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final ViewPager2 viewpager2VideoList;

  /**
   * Private, so bind is the only way to build an instance. It stores references without checking
   * them and relies on bind having found every view.
   */
  private ArticleVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conGoldVipLockVideo, @NonNull ConstraintLayout conVideoUser,
      @NonNull ConstraintLayout conVideoUserInfo, @NonNull ImageView ivVideoAvatar,
      @NonNull ImageView ivVideoCertification, @NonNull LinearLayout llRootVideo,
      @NonNull LinearLayout llVideoList, @NonNull RecyclerView rvVideoListIndicator,
      @NonNull RecyclerView rvVideoType, @NonNull DiscussionSuperPlayerView superPlayerView,
      @NonNull TextView tvVideoBrand, @NonNull TextView tvVideoFocus,
      @NonNull TextView tvVideoListTip, @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoTitle, @NonNull ViewPager2 viewpager2VideoList) {
    this.rootView = rootView;
    this.conGoldVipLockVideo = conGoldVipLockVideo;
    this.conVideoUser = conVideoUser;
    this.conVideoUserInfo = conVideoUserInfo;
    this.ivVideoAvatar = ivVideoAvatar;
    this.ivVideoCertification = ivVideoCertification;
    this.llRootVideo = llRootVideo;
    this.llVideoList = llVideoList;
    this.rvVideoListIndicator = rvVideoListIndicator;
    this.rvVideoType = rvVideoType;
    this.superPlayerView = superPlayerView;
    this.tvVideoBrand = tvVideoBrand;
    this.tvVideoFocus = tvVideoFocus;
    this.tvVideoListTip = tvVideoListTip;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.viewpager2VideoList = viewpager2VideoList;
  }

  /**
   * Narrows the interface's return type to LinearLayout, so callers can use the result without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must add it to a parent itself.
   */
  @NonNull
  public static ArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent. It still returns the inflated root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.layout_article_video_detail, parent, false);
    // The parent is used only here. A null parent is fine when attachToParent is false, but it
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first id that
    // could not be found, and the later lookups are skipped. For example, if iv_video_avatar is
    // absent, the three ConstraintLayout lookups succeed, the avatar lookup breaks, and the error
    // reports the avatar id.
    missingId: {
      id = R.id.con_gold_vip_lock_video;
      ConstraintLayout conGoldVipLockVideo = ViewBindings.findChildViewById(rootView, id);
      if (conGoldVipLockVideo == null) {
        break missingId;
      }

      id = R.id.con_video_user;
      ConstraintLayout conVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (conVideoUser == null) {
        break missingId;
      }

      id = R.id.con_video_user_info;
      ConstraintLayout conVideoUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (conVideoUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_video_avatar;
      ImageView ivVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAvatar == null) {
        break missingId;
      }

      id = R.id.iv_video_certification;
      ImageView ivVideoCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCertification == null) {
        break missingId;
      }

      // The root is cast without any lookup. If the inflated root is not a LinearLayout, this
      // throws ClassCastException before the remaining ids are checked.
      LinearLayout llRootVideo = (LinearLayout) rootView;

      id = R.id.ll_video_list;
      LinearLayout llVideoList = ViewBindings.findChildViewById(rootView, id);
      if (llVideoList == null) {
        break missingId;
      }

      id = R.id.rv_video_list_indicator;
      RecyclerView rvVideoListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoListIndicator == null) {
        break missingId;
      }

      id = R.id.rv_video_type;
      RecyclerView rvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoType == null) {
        break missingId;
      }

      id = R.id.superPlayerView;
      DiscussionSuperPlayerView superPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (superPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_video_brand;
      TextView tvVideoBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBrand == null) {
        break missingId;
      }

      id = R.id.tv_video_focus;
      TextView tvVideoFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFocus == null) {
        break missingId;
      }

      id = R.id.tv_video_list_tip;
      TextView tvVideoListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoListTip == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2_video_list;
      ViewPager2 viewpager2VideoList = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2VideoList == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ArticleVideoDetailBinding((LinearLayout) rootView, conGoldVipLockVideo,
          conVideoUser, conVideoUserInfo, ivVideoAvatar, ivVideoCertification, llRootVideo,
          llVideoList, rvVideoListIndicator, rvVideoType, superPlayerView, tvVideoBrand,
          tvVideoFocus, tvVideoListTip, tvVideoName, tvVideoTime, tvVideoTitle, viewpager2VideoList);
    }
    // Converts the numeric id into its resource name so the message names the missing view. The
    // NullPointerException thrown next is the only failure path for an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
