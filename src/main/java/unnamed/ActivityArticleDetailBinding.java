/*
 * Binds the article detail layout to typed view references. The inflate overloads turn
 * R.layout.activity_article_detail into a view tree and hand its root to bind. bind looks up each
 * required child by resource id and passes them all to the private constructor. Every public field
 * is final and was null-checked in bind, so callers can read any view without more checks. If any
 * child is absent, bind stops at the first missing one in lookup order and throws rather than
 * returning a partly filled object. The layout root must be a FrameLayout: it is cast to that type
 * and kept both as the private root and as rootFrame.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.pellato.test.view.expandableTextView.ExpandableTextView;
import com.kaisengao.likeview.like.KsgLikeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per bound view plus the root, and nothing is ever reassigned, so one
 * instance always describes exactly one tree. Instances come only from bind, because the
 * constructor is private.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view handed to bind; rootFrame refers to this same
   * object.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Bound from R.id.bottom_ad_text. Like every public field here, it is set once in the
   * constructor and is non-null in any instance bind returned.
   */
  @NonNull
  public final TextView bottomAdText;

  /**
   * The ConstraintLayout fields come from ids starting with con_ and keep that prefix in camel
   * case, so con_share_many_layout becomes conShareManyLayout.
   */
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conContent;

  @NonNull
  public final ConstraintLayout conGoldVipLock;

  @NonNull
  public final ConstraintLayout conShareManyLayout;

  @NonNull
  public final ConstraintLayout conShareUser;

  @NonNull
  public final ConstraintLayout conShareView;

  @NonNull
  public final ConstraintLayout conShareVote;

  @NonNull
  public final ConstraintLayout conTitle;

  /**
   * flComment and flRelativeArticle are children found by the ids fl_comment and
   * fl_relative_article, unlike rootFrame below.
   */
  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flRelativeArticle;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it repeats getRoot
   * rather than naming a child.
   */
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * The two ad images come from inner_bottom_ad and inner_top_ad. innerBottomRelativeLayout comes
   * from inner_bottom_relativelayout, where the id writes the last word as one lowercase token.
   */
  @NonNull
  public final ImageView innerBottomAd;

  @NonNull
  public final RelativeLayout innerBottomRelativeLayout;

  @NonNull
  public final ImageView innerTopAd;

  /**
   * Image fields keep the iv_ prefix of their ids, so iv_share_discussion_certification becomes
   * ivShareDiscussionCertification.
   */
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudioClose;

  @NonNull
  public final ImageView ivAudioMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDiscussionShare;

  @NonNull
  public final ImageView ivGoldVipIntroduce;

  @NonNull
  public final ImageView ivGoldVipLock;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivShareAvatar;

  @NonNull
  public final ImageView ivShareBigCover;

  @NonNull
  public final ImageView ivShareCertification;

  @NonNull
  public final ImageView ivShareCover;

  @NonNull
  public final ImageView ivShareDiscussionAvatar;

  @NonNull
  public final ImageView ivShareDiscussionCertification;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final ImageView ivThreeDot;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopClose;

  /**
   * Typed as the library class KsgLikeView. The lookup result is assigned to this type directly,
   * so the view with R.id.like_view must be that class or a subclass.
   */
  @NonNull
  public final KsgLikeView likeView;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llMultitypeContentView;

  @NonNull
  public final LinearLayout llNewsContent;

  /**
   * Bound from R.id.ll_relative_List, whose capital L sets it apart from the other ids. Resource
   * ids are case-sensitive, so a rename in the layout must keep the exact spelling used in bind.
   */
  @NonNull
  public final LinearLayout llRelativeList;

  @NonNull
  public final LinearLayout llShareArticleDetail;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llShareDiscussionDetail;

  @NonNull
  public final LinearLayout llShareTitle;

  @NonNull
  public final LinearLayout llShareWebview;

  @NonNull
  public final LinearLayout llTop;

  /**
   * RelativeLayout fields mirror rl_ ids, so rl_support becomes rlSupport.
   */
  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final RelativeLayout rlSupport;

  /**
   * The RecyclerView fields come from ids with an rv_ prefix but are named with a List suffix. For
   * example, rv_newsKeywords gives newsKeywordsList and rv_share_vote gives shareVoteList, so
   * trace them to the layout by id rather than by field name.
   */
  @NonNull
  public final RecyclerView newsKeywordsList;

  @NonNull
  public final RecyclerView relativeQuotationList;

  @NonNull
  public final RecyclerView relativeTopicList;

  @NonNull
  public final RecyclerView sharePicsList;

  @NonNull
  public final RecyclerView shareVoteList;

  /**
   * Bound from R.id.scrollview as the custom ObservableScrollView type. It is separate from
   * shareScrollView, a NestedScrollView bound from R.id.scrollview_share.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final NestedScrollView shareScrollView;

  /**
   * Bound from R.id.smartRefreshLayout, the one id here already in camel case, so field and id
   * read the same.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView topAdText;

  /**
   * Text fields drop the tv_ prefix of their ids and add a Text suffix, so tv_browse_tip becomes
   * browseTipText and tv_rela_topic_tip becomes relaTopicTipText.
   */
  @NonNull
  public final TextView browseTipText;

  @NonNull
  public final TextView collectionNumberText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentNumberText;

  @NonNull
  public final TextView loveNumberText;

  @NonNull
  public final TextView playStateText;

  @NonNull
  public final TextView relaArticleTipText;

  @NonNull
  public final TextView relaQuotationTipText;

  @NonNull
  public final TextView relaTopicTipText;

  @NonNull
  public final TextView shareBrandText;

  /**
   * The one tv_ id bound to a narrower class than TextView. The view under R.id.tv_share_content
   * must be an ExpandableTextView, or bind fails at its lookup.
   */
  @NonNull
  public final ExpandableTextView shareContentText;

  @NonNull
  public final TextView shareDiscussionBrandText;

  @NonNull
  public final TextView shareDiscussionNameText;

  @NonNull
  public final TextView shareDiscussionTimeText;

  @NonNull
  public final TextView shareEndTimeText;

  @NonNull
  public final TextView shareFocusText;

  @NonNull
  public final TextView shareNameText;

  @NonNull
  public final TextView shareSummaryText;

  @NonNull
  public final TextView shareTimeText;

  @NonNull
  public final TextView shareTitleText;

  @NonNull
  public final TextView shareVoteCountText;

  @NonNull
  public final TextView shareVoteTitleText;

  @NonNull
  public final TextView supportNumberText;

  @NonNull
  public final TextView titleTipText;

  /**
   * Bound from R.id.view_temp_1 and typed only as View, the one field here with no narrower class,
   * so any kind of view under that id satisfies bind.
   */
  @NonNull
  public final View viewTemp1;

  /**
   * Parameters are positional, and many share a type. Swapping two ImageView or TextView arguments
   * in the call from bind would compile and wire fields to the wrong views, so keep this order
   * identical to the argument list at the end of bind.
   */
  private ActivityArticleDetailBinding(@NonNull FrameLayout root, @NonNull TextView bottomAdText,
      @NonNull ConstraintLayout conBottom, @NonNull ConstraintLayout conContent,
      @NonNull ConstraintLayout conGoldVipLock, @NonNull ConstraintLayout conShareManyLayout,
      @NonNull ConstraintLayout conShareUser, @NonNull ConstraintLayout conShareView,
      @NonNull ConstraintLayout conShareVote, @NonNull ConstraintLayout conTitle,
      @NonNull FrameLayout flComment, @NonNull FrameLayout flRelativeArticle,
      @NonNull FrameLayout rootFrame, @NonNull ImageView innerBottomAd,
      @NonNull RelativeLayout innerBottomRelativeLayout, @NonNull ImageView innerTopAd,
      @NonNull ImageView ivAudio, @NonNull ImageView ivAudioClose, @NonNull ImageView ivAudioMore,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomBg, @NonNull ImageView ivBottomClose,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment,
      @NonNull ImageView ivDiscussionShare, @NonNull ImageView ivGoldVipIntroduce,
      @NonNull ImageView ivGoldVipLock, @NonNull ImageView ivLove, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivScanCode, @NonNull ImageView ivShareAvatar,
      @NonNull ImageView ivShareBigCover, @NonNull ImageView ivShareCertification,
      @NonNull ImageView ivShareCover, @NonNull ImageView ivShareDiscussionAvatar,
      @NonNull ImageView ivShareDiscussionCertification, @NonNull ImageView ivSupport,
      @NonNull ImageView ivThreeDot, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopClose,
      @NonNull KsgLikeView likeView, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llMultitypeContentView, @NonNull LinearLayout llNewsContent,
      @NonNull LinearLayout llRelativeList, @NonNull LinearLayout llShareArticleDetail,
      @NonNull LinearLayout llShareBottom, @NonNull LinearLayout llShareDiscussionDetail,
      @NonNull LinearLayout llShareTitle, @NonNull LinearLayout llShareWebview,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlAd, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlLove,
      @NonNull RelativeLayout rlSupport, @NonNull RecyclerView newsKeywordsList,
      @NonNull RecyclerView relativeQuotationList, @NonNull RecyclerView relativeTopicList,
      @NonNull RecyclerView sharePicsList, @NonNull RecyclerView shareVoteList,
      @NonNull ObservableScrollView scrollView, @NonNull NestedScrollView shareScrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView topAdText,
      @NonNull TextView browseTipText, @NonNull TextView collectionNumberText,
      @NonNull TextView commentText, @NonNull TextView commentNumberText,
      @NonNull TextView loveNumberText, @NonNull TextView playStateText,
      @NonNull TextView relaArticleTipText, @NonNull TextView relaQuotationTipText,
      @NonNull TextView relaTopicTipText, @NonNull TextView shareBrandText,
      @NonNull ExpandableTextView shareContentText, @NonNull TextView shareDiscussionBrandText,
      @NonNull TextView shareDiscussionNameText, @NonNull TextView shareDiscussionTimeText,
      @NonNull TextView shareEndTimeText, @NonNull TextView shareFocusText,
      @NonNull TextView shareNameText, @NonNull TextView shareSummaryText,
      @NonNull TextView shareTimeText, @NonNull TextView shareTitleText,
      @NonNull TextView shareVoteCountText, @NonNull TextView shareVoteTitleText,
      @NonNull TextView supportNumberText, @NonNull TextView titleTipText,
      @NonNull View viewTemp1) {
    // Each argument is copied into the field of the same name without checks, because bind has
    // already broken out on any null lookup before calling.
    this.root = root;
    this.bottomAdText = bottomAdText;
    this.conBottom = conBottom;
    this.conContent = conContent;
    this.conGoldVipLock = conGoldVipLock;
    this.conShareManyLayout = conShareManyLayout;
    this.conShareUser = conShareUser;
    this.conShareView = conShareView;
    this.conShareVote = conShareVote;
    this.conTitle = conTitle;
    this.flComment = flComment;
    this.flRelativeArticle = flRelativeArticle;
    // rootFrame receives the same object as root, since bind passes the cast root view for both
    // parameters.
    this.rootFrame = rootFrame;
    this.innerBottomAd = innerBottomAd;
    this.innerBottomRelativeLayout = innerBottomRelativeLayout;
    this.innerTopAd = innerTopAd;
    this.ivAudio = ivAudio;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioMore = ivAudioMore;
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomClose = ivBottomClose;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivDiscussionShare = ivDiscussionShare;
    this.ivGoldVipIntroduce = ivGoldVipIntroduce;
    this.ivGoldVipLock = ivGoldVipLock;
    this.ivLove = ivLove;
    this.ivPlayPause = ivPlayPause;
    this.ivScanCode = ivScanCode;
    this.ivShareAvatar = ivShareAvatar;
    this.ivShareBigCover = ivShareBigCover;
    this.ivShareCertification = ivShareCertification;
    this.ivShareCover = ivShareCover;
    this.ivShareDiscussionAvatar = ivShareDiscussionAvatar;
    this.ivShareDiscussionCertification = ivShareDiscussionCertification;
    this.ivSupport = ivSupport;
    this.ivThreeDot = ivThreeDot;
    this.ivTopBg = ivTopBg;
    this.ivTopClose = ivTopClose;
    this.likeView = likeView;
    this.llAudio = llAudio;
    this.llMultitypeContentView = llMultitypeContentView;
    this.llNewsContent = llNewsContent;
    this.llRelativeList = llRelativeList;
    this.llShareArticleDetail = llShareArticleDetail;
    this.llShareBottom = llShareBottom;
    this.llShareDiscussionDetail = llShareDiscussionDetail;
    this.llShareTitle = llShareTitle;
    this.llShareWebview = llShareWebview;
    this.llTop = llTop;
    this.rlAd = rlAd;
    this.rlCollect = rlCollect;
    this.rlComment = rlComment;
    this.rlLove = rlLove;
    this.rlSupport = rlSupport;
    this.newsKeywordsList = newsKeywordsList;
    this.relativeQuotationList = relativeQuotationList;
    this.relativeTopicList = relativeTopicList;
    this.sharePicsList = sharePicsList;
    this.shareVoteList = shareVoteList;
    this.scrollView = scrollView;
    this.shareScrollView = shareScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topAdText = topAdText;
    this.browseTipText = browseTipText;
    this.collectionNumberText = collectionNumberText;
    this.commentText = commentText;
    this.commentNumberText = commentNumberText;
    this.loveNumberText = loveNumberText;
    this.playStateText = playStateText;
    this.relaArticleTipText = relaArticleTipText;
    this.relaQuotationTipText = relaQuotationTipText;
    this.relaTopicTipText = relaTopicTipText;
    this.shareBrandText = shareBrandText;
    this.shareContentText = shareContentText;
    this.shareDiscussionBrandText = shareDiscussionBrandText;
    this.shareDiscussionNameText = shareDiscussionNameText;
    this.shareDiscussionTimeText = shareDiscussionTimeText;
    this.shareEndTimeText = shareEndTimeText;
    this.shareFocusText = shareFocusText;
    this.shareNameText = shareNameText;
    this.shareSummaryText = shareSummaryText;
    this.shareTimeText = shareTimeText;
    this.shareTitleText = shareTitleText;
    this.shareVoteCountText = shareVoteCountText;
    this.shareVoteTitleText = shareVoteTitleText;
    this.supportNumberText = supportNumberText;
    this.titleTipText = titleTipText;
    this.viewTemp1 = viewTemp1;
  }

  /**
   * Meets the ViewBinding contract with the narrower FrameLayout return type, so callers get the
   * root without casting. It returns the view that bind received, which for the inflate overloads
   * is the freshly inflated tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * For callers with no parent: it delegates with a null parent and attachToParent false. The
   * returned root is therefore detached, and the caller decides where to add it.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since a true flag leads to
   * parent.addView on that reference.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach.
    // LayoutInflater then returns the layout's own root instead of the parent, which is what bind
    // needs. A non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // Attaching is done by hand after inflation, so in both cases the binding's root is the new
    // subtree, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the exception is thrown while
    // the inflated tree is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree carries this layout's ids, not only one produced by the inflate
   * overloads. Lookups run in a fixed order, and that order decides which id is reported when
   * several are missing.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, ready to be turned into a resource name below.
    int id;
    // A labeled block gives every failed lookup one exit: each null check breaks out to the error
    // path, while the success path returns from inside. Falling out of the block therefore always
    // means a view was missing.
    missingId: {
      // Every lookup repeats three steps: store the id, search for it under rootView, and break on
      // null. Storing id first is what makes the message point at the failing view. For example,
      // if bottom_ad_text is found but con_bottom is not, id holds R.id.con_bottom at the break.
      id = R.id.bottom_ad_text;
      // The result is assigned straight to the field's type with no explicit cast, so its type is
      // inferred from the target. A view with the right id but an incompatible class fails here
      // with ClassCastException, not with the missing-view exception.
      TextView bottomAdText = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdText == null) {
        break missingId;
      }

      id = R.id.con_bottom;
      ConstraintLayout conBottom = ViewBindings.findChildViewById(rootView, id);
      if (conBottom == null) {
        break missingId;
      }

      id = R.id.con_content;
      ConstraintLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.con_gold_vip_lock;
      ConstraintLayout conGoldVipLock = ViewBindings.findChildViewById(rootView, id);
      if (conGoldVipLock == null) {
        break missingId;
      }

      id = R.id.con_share_many_layout;
      ConstraintLayout conShareManyLayout = ViewBindings.findChildViewById(rootView, id);
      if (conShareManyLayout == null) {
        break missingId;
      }

      id = R.id.con_share_user;
      ConstraintLayout conShareUser = ViewBindings.findChildViewById(rootView, id);
      if (conShareUser == null) {
        break missingId;
      }

      id = R.id.con_share_view;
      ConstraintLayout conShareView = ViewBindings.findChildViewById(rootView, id);
      if (conShareView == null) {
        break missingId;
      }

      id = R.id.con_share_vote;
      ConstraintLayout conShareVote = ViewBindings.findChildViewById(rootView, id);
      if (conShareVote == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout conTitle = ViewBindings.findChildViewById(rootView, id);
      if (conTitle == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = ViewBindings.findChildViewById(rootView, id);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.fl_relative_article;
      FrameLayout flRelativeArticle = ViewBindings.findChildViewById(rootView, id);
      if (flRelativeArticle == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. This sits after the first eleven
      // lookups, so a root that is not a FrameLayout is found only once those succeed, and it
      // raises ClassCastException rather than the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // Lookups resume in the same pattern. Because the first failure ends the block, views after
      // a missing one are never searched.
      id = R.id.inner_bottom_ad;
      ImageView innerBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomAd == null) {
        break missingId;
      }

      id = R.id.inner_bottom_relativelayout;
      RelativeLayout innerBottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.inner_top_ad;
      ImageView innerTopAd = ViewBindings.findChildViewById(rootView, id);
      if (innerTopAd == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_close;
      ImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_more;
      ImageView ivAudioMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_close;
      ImageView ivBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_discussion_share;
      ImageView ivDiscussionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscussionShare == null) {
        break missingId;
      }

      id = R.id.iv_gold_vip_introduce;
      ImageView ivGoldVipIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldVipIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_gold_vip_lock;
      ImageView ivGoldVipLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldVipLock == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_share_avatar;
      ImageView ivShareAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_big_cover;
      ImageView ivShareBigCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBigCover == null) {
        break missingId;
      }

      id = R.id.iv_share_certification;
      ImageView ivShareCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCertification == null) {
        break missingId;
      }

      id = R.id.iv_share_cover;
      ImageView ivShareCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCover == null) {
        break missingId;
      }

      id = R.id.iv_share_discussion_avatar;
      ImageView ivShareDiscussionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDiscussionAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_discussion_certification;
      ImageView ivShareDiscussionCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDiscussionCertification == null) {
        break missingId;
      }

      id = R.id.iv_support;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.iv_three_dot;
      ImageView ivThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeDot == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.like_view;
      KsgLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_multitype_content_view;
      LinearLayout llMultitypeContentView = ViewBindings.findChildViewById(rootView, id);
      if (llMultitypeContentView == null) {
        break missingId;
      }

      id = R.id.ll_news_content;
      LinearLayout llNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (llNewsContent == null) {
        break missingId;
      }

      id = R.id.ll_relative_List;
      LinearLayout llRelativeList = ViewBindings.findChildViewById(rootView, id);
      if (llRelativeList == null) {
        break missingId;
      }

      id = R.id.ll_share_article_detail;
      LinearLayout llShareArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShareArticleDetail == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_share_discussion_detail;
      LinearLayout llShareDiscussionDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShareDiscussionDetail == null) {
        break missingId;
      }

      id = R.id.ll_share_title;
      LinearLayout llShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (llShareTitle == null) {
        break missingId;
      }

      id = R.id.ll_share_webview;
      LinearLayout llShareWebview = ViewBindings.findChildViewById(rootView, id);
      if (llShareWebview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.rl_support;
      RelativeLayout rlSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlSupport == null) {
        break missingId;
      }

      id = R.id.rv_newsKeywords;
      RecyclerView newsKeywordsList = ViewBindings.findChildViewById(rootView, id);
      if (newsKeywordsList == null) {
        break missingId;
      }

      id = R.id.rv_relative_quotation;
      RecyclerView relativeQuotationList = ViewBindings.findChildViewById(rootView, id);
      if (relativeQuotationList == null) {
        break missingId;
      }

      id = R.id.rv_relative_topic;
      RecyclerView relativeTopicList = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopicList == null) {
        break missingId;
      }

      id = R.id.rv_share_pics;
      RecyclerView sharePicsList = ViewBindings.findChildViewById(rootView, id);
      if (sharePicsList == null) {
        break missingId;
      }

      id = R.id.rv_share_vote;
      RecyclerView shareVoteList = ViewBindings.findChildViewById(rootView, id);
      if (shareVoteList == null) {
        break missingId;
      }

      // scrollview and scrollview_share are distinct ids feeding two different scroll view types.
      // Swapping them in the layout would fail the inferred cast on whichever lookup gets the
      // wrong class.
      id = R.id.scrollview;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollview_share;
      NestedScrollView shareScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shareScrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_ad_text;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      id = R.id.tv_browse_tip;
      TextView browseTipText = ViewBindings.findChildViewById(rootView, id);
      if (browseTipText == null) {
        break missingId;
      }

      id = R.id.tv_collection_number;
      TextView collectionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (collectionNumberText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView commentNumberText = ViewBindings.findChildViewById(rootView, id);
      if (commentNumberText == null) {
        break missingId;
      }

      id = R.id.tv_love_number;
      TextView loveNumberText = ViewBindings.findChildViewById(rootView, id);
      if (loveNumberText == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView playStateText = ViewBindings.findChildViewById(rootView, id);
      if (playStateText == null) {
        break missingId;
      }

      id = R.id.tv_rela_article_tip;
      TextView relaArticleTipText = ViewBindings.findChildViewById(rootView, id);
      if (relaArticleTipText == null) {
        break missingId;
      }

      id = R.id.tv_rela_quotation_tip;
      TextView relaQuotationTipText = ViewBindings.findChildViewById(rootView, id);
      if (relaQuotationTipText == null) {
        break missingId;
      }

      id = R.id.tv_rela_topic_tip;
      TextView relaTopicTipText = ViewBindings.findChildViewById(rootView, id);
      if (relaTopicTipText == null) {
        break missingId;
      }

      id = R.id.tv_share_brand;
      TextView shareBrandText = ViewBindings.findChildViewById(rootView, id);
      if (shareBrandText == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      ExpandableTextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.tv_share_discussion_brand;
      TextView shareDiscussionBrandText = ViewBindings.findChildViewById(rootView, id);
      if (shareDiscussionBrandText == null) {
        break missingId;
      }

      id = R.id.tv_share_discussion_name;
      TextView shareDiscussionNameText = ViewBindings.findChildViewById(rootView, id);
      if (shareDiscussionNameText == null) {
        break missingId;
      }

      id = R.id.tv_share_discussion_time;
      TextView shareDiscussionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shareDiscussionTimeText == null) {
        break missingId;
      }

      id = R.id.tv_share_end_time;
      TextView shareEndTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shareEndTimeText == null) {
        break missingId;
      }

      id = R.id.tv_share_focus;
      TextView shareFocusText = ViewBindings.findChildViewById(rootView, id);
      if (shareFocusText == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView shareNameText = ViewBindings.findChildViewById(rootView, id);
      if (shareNameText == null) {
        break missingId;
      }

      id = R.id.tv_share_summary;
      TextView shareSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (shareSummaryText == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView shareTimeText = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeText == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      id = R.id.tv_share_vote_count;
      TextView shareVoteCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareVoteCountText == null) {
        break missingId;
      }

      id = R.id.tv_share_vote_title;
      TextView shareVoteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareVoteTitleText == null) {
        break missingId;
      }

      id = R.id.tv_support_number;
      TextView supportNumberText = ViewBindings.findChildViewById(rootView, id);
      if (supportNumberText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, which is what lets the constructor
      // fill the @NonNull fields without checks.
      id = R.id.view_temp_1;
      View viewTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp1 == null) {
        break missingId;
      }

      // Reached only when all 88 lookups succeeded. rootView is cast again for the root parameter,
      // so root and rootFrame share one FrameLayout, and the argument order must stay in step with
      // the constructor's parameters.
      return new ActivityArticleDetailBinding((FrameLayout) rootView, bottomAdText, conBottom,
          conContent, conGoldVipLock, conShareManyLayout, conShareUser, conShareView, conShareVote,
          conTitle, flComment, flRelativeArticle, rootFrame, innerBottomAd, innerBottomRelativeLayout,
          innerTopAd, ivAudio, ivAudioClose, ivAudioMore, ivBack, ivBottomBg, ivBottomClose,
          ivCollect, ivComment, ivDiscussionShare, ivGoldVipIntroduce, ivGoldVipLock, ivLove,
          ivPlayPause, ivScanCode, ivShareAvatar, ivShareBigCover, ivShareCertification, ivShareCover,
          ivShareDiscussionAvatar, ivShareDiscussionCertification, ivSupport, ivThreeDot, ivTopBg,
          ivTopClose, likeView, llAudio, llMultitypeContentView, llNewsContent, llRelativeList,
          llShareArticleDetail, llShareBottom, llShareDiscussionDetail, llShareTitle, llShareWebview,
          llTop, rlAd, rlCollect, rlComment, rlLove, rlSupport, newsKeywordsList,
          relativeQuotationList, relativeTopicList, sharePicsList, shareVoteList, scrollView,
          shareScrollView, smartRefreshLayout, topAdText, browseTipText, collectionNumberText,
          commentText, commentNumberText, loveNumberText, playStateText, relaArticleTipText,
          relaQuotationTipText, relaTopicTipText, shareBrandText, shareContentText,
          shareDiscussionBrandText, shareDiscussionNameText, shareDiscussionTimeText,
          shareEndTimeText, shareFocusText, shareNameText, shareSummaryText, shareTimeText,
          shareTitleText, shareVoteCountText, shareVoteTitleText, supportNumberText, titleTipText,
          viewTemp1);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // package:type/entry form, so a missing iv_back is reported with a name ending in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure were only locals and are dropped. The exception carries
    // the resource name and nothing else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
