/*
 * Binds the activity_foreign_exchange_rich_home_page layout to typed, final references, so callers
 * reach its views without searching the tree themselves. Either inflate overload builds the view
 * tree and hands it to bind. bind searches the root for every required id in a fixed order, wraps
 * the ll_sd_share subtree in its own nested binding, and passes the results to the private
 * constructor. The object stores only these references, and because every field is final they
 * never change after construction. If any required id is absent, bind stops at that id and throws
 * a NullPointerException naming its resource, so a partly filled binding is never returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pellato.test.R;
import com.pellato.test.view.ObservableScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * Implements ViewBinding, whose getRoot this class overrides, so code written against that
 * interface can take this binding and reach its root without knowing the concrete field list.
 */
public final class ActivityForeignExchangeRichHomePageBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the incoming view to ConstraintLayout
   * before storing it, so a root of another class fails there with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first id bind checks. When it is absent, the error names appBarLayout even if later views
   * are also missing, because the search stops at the first failure.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView. bind does not search for it; it reuses the cast root, so
   * anything done through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Found by con_person_des. This and the next two ConstraintLayout fields are real lookups,
   * unlike rootContainer, so each must exist somewhere under the root or bind throws.
   */
  @NonNull
  public final ConstraintLayout conPersonDes;

  @NonNull
  public final ConstraintLayout conTopBack;

  @NonNull
  public final ConstraintLayout conTopBg;

  /**
   * Its id constant comes from com.lxj.xpopup.R, not from the app's R class. The lookup matches
   * whichever view in this tree carries that id value.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Bound from fl_discussion. The binding only holds this container; it adds and removes no
   * children, so any content placed in it is managed by the caller.
   */
  @NonNull
  public final FrameLayout flDiscussion;

  @NonNull
  public final FrameLayout flMultipleOperateButton;

  /**
   * Field names are camelCase, but the ids are flexibleexamplecollapsing and
   * flexibleexampletoolbar, all lower case. Search the layout by those spellings when editing
   * these two views.
   */
  @NonNull
  public final CollapsingToolbarLayout flexibleExampleCollapsing;

  @NonNull
  public final Toolbar flexibleExampleToolbar;

  /**
   * Thirteen ImageView fields, from ivBack to ivWechat, each bound to the snake-case form of its
   * name (ivBack to iv_back, ivVideoDescPause to iv_video_desc_pause), and each required by bind.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * iv_big_avatar and iv_top_avatar are two separate ids. Setting an image on one leaves the other
   * unchanged.
   */
  @NonNull
  public final ImageView ivBigAvatar;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivForeignWarn;

  @NonNull
  public final ImageView ivIn;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTele;

  @NonNull
  public final ImageView ivTopAvatar;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTwitter;

  /**
   * ivVideoDesc and ivVideoDescPause are distinct views, and bind requires both. Nothing here
   * changes their visibility, so which of them shows is decided by the layout and by the caller.
   */
  @NonNull
  public final ImageView ivVideoDesc;

  @NonNull
  public final ImageView ivVideoDescPause;

  @NonNull
  public final ImageView ivWechat;

  /**
   * bind requires both ll_account_type and ll_account_type_no_data to exist, whichever one is
   * meant to be visible. The binding never toggles visibility, so the caller keeps the two in
   * step.
   */
  @NonNull
  public final LinearLayout llAccountType;

  @NonNull
  public final LinearLayout llAccountTypeNoData;

  @NonNull
  public final LinearLayout llBaoRate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCanLock;

  @NonNull
  public final LinearLayout llDepositRequirement;

  @NonNull
  public final LinearLayout llEaTrade;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llMainPointDifference;

  @NonNull
  public final LinearLayout llMaxLeverage;

  @NonNull
  public final LinearLayout llPointType;

  @NonNull
  public final LinearLayout llProductService;

  /**
   * Bound from ll_qaf_no_data. Like llAccountTypeNoData, bind requires it to be present in the
   * tree even when it is not shown.
   */
  @NonNull
  public final LinearLayout llQafNoData;

  @NonNull
  public final LinearLayout llRichOnly;

  @NonNull
  public final LinearLayout llScalpStripping;

  /**
   * Despite the ll prefix, this holds a nested ShareBusinessCardBinding, not a LinearLayout. bind
   * finds the ll_sd_share view as a plain View and builds the nested binding from it, so the views
   * inside the share card are reached through this object.
   */
  @NonNull
  public final ShareBusinessCardBinding llSdShare;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTextInfo;

  @NonNull
  public final LinearLayout llTopUserData;

  @NonNull
  public final LinearLayout llTradeClasses;

  /**
   * ll_website, tv_website, tv_website_tip and tv_to_website are four separate required ids.
   * Renaming any one of them in the layout makes bind throw at that id.
   */
  @NonNull
  public final LinearLayout llWebsite;

  /**
   * The id is nestedScrollView, but the field type is the app's ObservableScrollView. Code that
   * needs its scroll callbacks uses this field directly, without casting.
   */
  @NonNull
  public final ObservableScrollView nestedScrollView;

  /**
   * A ScaleRatingBar from a rating-bar library. The binding only stores the reference; rating
   * values and listeners are set elsewhere.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * ratingButton1 through ratingButton4 are bound from rb_1 through rb_4. The field names and ids
   * differ, so search the layout by rb_N when editing these four text views.
   */
  @NonNull
  public final AppCompatTextView ratingButton1;

  @NonNull
  public final AppCompatTextView ratingButton2;

  @NonNull
  public final AppCompatTextView ratingButton3;

  @NonNull
  public final AppCompatTextView ratingButton4;

  /**
   * The field type is LinearLayout despite the rg prefix, so only LinearLayout methods are
   * available through it without a cast.
   */
  @NonNull
  public final LinearLayout rgType;

  /**
   * One of seven RecyclerView fields, all of which bind requires. None of them gets an adapter or
   * layout manager here, so each is empty until the caller configures it.
   */
  @NonNull
  public final RecyclerView rvAccountType;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvCommentScore;

  @NonNull
  public final RecyclerView rvCommentTitle;

  @NonNull
  public final RecyclerView rvCommonQuestion;

  @NonNull
  public final RecyclerView rvDiscussionTitle;

  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * SmartRefreshLayout from an external library. Its refresh and load listeners are not set by the
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  /**
   * Declared as AppCompatTextView, as are tvCanLock, tvDepositRequirement, tvEaTrade,
   * tvMainPointDifference, tvMaxLeverage, tvPointType, tvScalpStripping, tvTradeClasses and
   * tvName. Every other tv field is a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvBaoRate;

  /**
   * tv_big_focus, tv_focus_count and tv_focused are three distinct ids, so updating one text never
   * updates the others.
   */
  @NonNull
  public final TextView tvBigFocus;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBusinessModel;

  @NonNull
  public final AppCompatTextView tvCanLock;

  @NonNull
  public final TextView tvCashOutDiscount;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDepositMethod;

  @NonNull
  public final AppCompatTextView tvDepositRequirement;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEaTrade;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEstablishmentTime;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvFocused;

  @NonNull
  public final TextView tvHotCount;

  /**
   * tv_loadmore and tv_loadmore_faq are separate views. Each needs its own click handling.
   */
  @NonNull
  public final TextView tvLoadmore;

  @NonNull
  public final TextView tvLoadmoreFaq;

  @NonNull
  public final AppCompatTextView tvMainPointDifference;

  /**
   * tv_max_leverage (AppCompatTextView) and tv_maximum_leverage (TextView, next field) are
   * different ids with similar names. Pick the right one when setting leverage text.
   */
  @NonNull
  public final AppCompatTextView tvMaxLeverage;

  @NonNull
  public final TextView tvMaximumLeverage;

  @NonNull
  public final TextView tvMinimumHand;

  @NonNull
  public final TextView tvMinimumMoney;

  @NonNull
  public final TextView tvMutualFollow;

  /**
   * tv_name here and tv_top_name (tvTopName) are separate views of different types. A name shown
   * in both places must be set on each.
   */
  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPointType;

  @NonNull
  public final TextView tvProductServiceTitle;

  @NonNull
  public final TextView tvRegulator;

  @NonNull
  public final AppCompatTextView tvScalpStripping;

  @NonNull
  public final TextView tvStarText;

  @NonNull
  public final TextView tvSupportCount;

  @NonNull
  public final TextView tvToComment;

  @NonNull
  public final TextView tvToOpenAccount;

  /**
   * tv_to_phone and tv_phone (tvPhone) are distinct required ids.
   */
  @NonNull
  public final TextView tvToPhone;

  @NonNull
  public final TextView tvToWebsite;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final AppCompatTextView tvTradeClasses;

  @NonNull
  public final TextView tvTradingSoftware;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWebsiteTip;

  /**
   * Bound from viewpager2_product, the last id bind checks. Its adapter is not set here.
   */
  @NonNull
  public final ViewPager2 viewPager2Product;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it
   * passes. The constructor stores each argument unchanged in the field of the same name. The
   * llSdShare parameter receives the nested binding built in bind, not the raw view.
   */
  private ActivityForeignExchangeRichHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull ConstraintLayout conPersonDes, @NonNull ConstraintLayout conTopBack,
      @NonNull ConstraintLayout conTopBg, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flDiscussion, @NonNull FrameLayout flMultipleOperateButton,
      @NonNull CollapsingToolbarLayout flexibleExampleCollapsing,
      @NonNull Toolbar flexibleExampleToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigAvatar, @NonNull ImageView ivFacebook,
      @NonNull ImageView ivForeignWarn, @NonNull ImageView ivIn, @NonNull ImageView ivMore,
      @NonNull ImageView ivTele, @NonNull ImageView ivTopAvatar, @NonNull ImageView ivTopBg,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivVideoDesc,
      @NonNull ImageView ivVideoDescPause, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llAccountType, @NonNull LinearLayout llAccountTypeNoData,
      @NonNull LinearLayout llBaoRate, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCanLock, @NonNull LinearLayout llDepositRequirement,
      @NonNull LinearLayout llEaTrade, @NonNull LinearLayout llFans, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llHot, @NonNull LinearLayout llMainPointDifference,
      @NonNull LinearLayout llMaxLeverage, @NonNull LinearLayout llPointType,
      @NonNull LinearLayout llProductService, @NonNull LinearLayout llQafNoData,
      @NonNull LinearLayout llRichOnly, @NonNull LinearLayout llScalpStripping,
      @NonNull ShareBusinessCardBinding llSdShare, @NonNull LinearLayout llSocialMedia,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTextInfo,
      @NonNull LinearLayout llTopUserData, @NonNull LinearLayout llTradeClasses,
      @NonNull LinearLayout llWebsite, @NonNull ObservableScrollView nestedScrollView,
      @NonNull ScaleRatingBar ratingBar, @NonNull AppCompatTextView ratingButton1,
      @NonNull AppCompatTextView ratingButton2, @NonNull AppCompatTextView ratingButton3,
      @NonNull AppCompatTextView ratingButton4, @NonNull LinearLayout rgType,
      @NonNull RecyclerView rvAccountType, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvCommentScore, @NonNull RecyclerView rvCommentTitle,
      @NonNull RecyclerView rvCommonQuestion, @NonNull RecyclerView rvDiscussionTitle,
      @NonNull RecyclerView rvIndicator, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvBaoRate, @NonNull TextView tvBigFocus,
      @NonNull TextView tvBrand, @NonNull TextView tvBusinessModel,
      @NonNull AppCompatTextView tvCanLock, @NonNull TextView tvCashOutDiscount,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvCountry,
      @NonNull TextView tvDepositMethod, @NonNull AppCompatTextView tvDepositRequirement,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvEaTrade, @NonNull TextView tvEmail,
      @NonNull TextView tvEstablishmentTime, @NonNull TextView tvFansCount,
      @NonNull TextView tvFocusCount, @NonNull TextView tvFocused, @NonNull TextView tvHotCount,
      @NonNull TextView tvLoadmore, @NonNull TextView tvLoadmoreFaq,
      @NonNull AppCompatTextView tvMainPointDifference, @NonNull AppCompatTextView tvMaxLeverage,
      @NonNull TextView tvMaximumLeverage, @NonNull TextView tvMinimumHand,
      @NonNull TextView tvMinimumMoney, @NonNull TextView tvMutualFollow,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvPointType, @NonNull TextView tvProductServiceTitle,
      @NonNull TextView tvRegulator, @NonNull AppCompatTextView tvScalpStripping,
      @NonNull TextView tvStarText, @NonNull TextView tvSupportCount, @NonNull TextView tvToComment,
      @NonNull TextView tvToOpenAccount, @NonNull TextView tvToPhone, @NonNull TextView tvToWebsite,
      @NonNull TextView tvTopName, @NonNull AppCompatTextView tvTradeClasses,
      @NonNull TextView tvTradingSoftware, @NonNull TextView tvWebsite,
      @NonNull TextView tvWebsiteTip, @NonNull ViewPager2 viewPager2Product) {
    // Plain assignments with no checks. Correctness depends on the argument order at the call in
    // bind, where position, not name, decides which view lands in which field.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // parameters.
    this.rootContainer = rootContainer;
    this.conPersonDes = conPersonDes;
    this.conTopBack = conTopBack;
    this.conTopBg = conTopBg;
    this.coordinator = coordinator;
    this.flDiscussion = flDiscussion;
    this.flMultipleOperateButton = flMultipleOperateButton;
    this.flexibleExampleCollapsing = flexibleExampleCollapsing;
    this.flexibleExampleToolbar = flexibleExampleToolbar;
    this.ivBack = ivBack;
    this.ivBigAvatar = ivBigAvatar;
    this.ivFacebook = ivFacebook;
    this.ivForeignWarn = ivForeignWarn;
    this.ivIn = ivIn;
    this.ivMore = ivMore;
    this.ivTele = ivTele;
    this.ivTopAvatar = ivTopAvatar;
    this.ivTopBg = ivTopBg;
    this.ivTwitter = ivTwitter;
    this.ivVideoDesc = ivVideoDesc;
    this.ivVideoDescPause = ivVideoDescPause;
    this.ivWechat = ivWechat;
    this.llAccountType = llAccountType;
    this.llAccountTypeNoData = llAccountTypeNoData;
    this.llBaoRate = llBaoRate;
    this.llBottom = llBottom;
    this.llCanLock = llCanLock;
    this.llDepositRequirement = llDepositRequirement;
    this.llEaTrade = llEaTrade;
    this.llFans = llFans;
    this.llFocus = llFocus;
    this.llHot = llHot;
    this.llMainPointDifference = llMainPointDifference;
    this.llMaxLeverage = llMaxLeverage;
    this.llPointType = llPointType;
    this.llProductService = llProductService;
    this.llQafNoData = llQafNoData;
    this.llRichOnly = llRichOnly;
    this.llScalpStripping = llScalpStripping;
    // Stores the nested ShareBusinessCardBinding, so llSdShare.getRoot-style access goes through
    // that binding rather than through a LinearLayout.
    this.llSdShare = llSdShare;
    this.llSocialMedia = llSocialMedia;
    this.llSupport = llSupport;
    this.llTextInfo = llTextInfo;
    this.llTopUserData = llTopUserData;
    this.llTradeClasses = llTradeClasses;
    this.llWebsite = llWebsite;
    this.nestedScrollView = nestedScrollView;
    this.ratingBar = ratingBar;
    this.ratingButton1 = ratingButton1;
    this.ratingButton2 = ratingButton2;
    this.ratingButton3 = ratingButton3;
    this.ratingButton4 = ratingButton4;
    this.rgType = rgType;
    this.rvAccountType = rvAccountType;
    this.rvComment = rvComment;
    this.rvCommentScore = rvCommentScore;
    this.rvCommentTitle = rvCommentTitle;
    this.rvCommonQuestion = rvCommonQuestion;
    this.rvDiscussionTitle = rvDiscussionTitle;
    this.rvIndicator = rvIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvBaoRate = tvBaoRate;
    this.tvBigFocus = tvBigFocus;
    this.tvBrand = tvBrand;
    this.tvBusinessModel = tvBusinessModel;
    this.tvCanLock = tvCanLock;
    this.tvCashOutDiscount = tvCashOutDiscount;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvCountry = tvCountry;
    this.tvDepositMethod = tvDepositMethod;
    this.tvDepositRequirement = tvDepositRequirement;
    this.tvDesc = tvDesc;
    this.tvEaTrade = tvEaTrade;
    this.tvEmail = tvEmail;
    this.tvEstablishmentTime = tvEstablishmentTime;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvFocused = tvFocused;
    this.tvHotCount = tvHotCount;
    this.tvLoadmore = tvLoadmore;
    this.tvLoadmoreFaq = tvLoadmoreFaq;
    this.tvMainPointDifference = tvMainPointDifference;
    this.tvMaxLeverage = tvMaxLeverage;
    this.tvMaximumLeverage = tvMaximumLeverage;
    this.tvMinimumHand = tvMinimumHand;
    this.tvMinimumMoney = tvMinimumMoney;
    this.tvMutualFollow = tvMutualFollow;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPointType = tvPointType;
    this.tvProductServiceTitle = tvProductServiceTitle;
    this.tvRegulator = tvRegulator;
    this.tvScalpStripping = tvScalpStripping;
    this.tvStarText = tvStarText;
    this.tvSupportCount = tvSupportCount;
    this.tvToComment = tvToComment;
    this.tvToOpenAccount = tvToOpenAccount;
    this.tvToPhone = tvToPhone;
    this.tvToWebsite = tvToWebsite;
    this.tvTopName = tvTopName;
    this.tvTradeClasses = tvTradeClasses;
    this.tvTradingSoftware = tvTradingSoftware;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteTip = tvWebsiteTip;
    this.viewPager2Product = viewPager2Product;
  }

  /**
   * Returns the stored root with no lookup. It is the same view bind received and the same object
   * rootContainer holds, so an activity can hand it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * container. Use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityForeignExchangeRichHomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null with false is the one combination that cannot reach parent.addView, so this overload
    // cannot fail at that step. It can still throw from bind.
    return inflate(inflater, null, false);
  }

  /**
   * Both overloads end in bind, so they enforce the same missing-view rules.
   */
  @NonNull
  public static ActivityForeignExchangeRichHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it. false stops
    // the inflater from attaching; the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.activity_foreign_exchange_rich_home_page, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id therefore still throws even though the root may
    // already be a child of parent.
    return bind(root);
  }

  /**
   * Does not inflate and does not check which layout the view came from; it checks only that each
   * id is present under rootView. It throws NullPointerException when one is missing and returns a
   * fully populated binding otherwise.
   */
  @NonNull
  public static ActivityForeignExchangeRichHomePageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // All lookups share this labeled block. A null result breaks to the code after it, skipping
    // the constructor call. id still holds the failing view's constant because each assignment to
    // id comes right before its lookup.
    missingId: {
      // Example: if the layout lacked iv_back, the lookups from appBarLayout through
      // flexibleexampletoolbar succeed, id is set to R.id.iv_back, the lookup returns null, and
      // the message names iv_back. No later id is searched.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast and reused. A root that is not a ConstraintLayout
      // throws ClassCastException here, after the appBarLayout check and before any other.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.con_person_des;
      ConstraintLayout conPersonDes = ViewBindings.findChildViewById(rootView, id);
      if (conPersonDes == null) {
        break missingId;
      }

      id = R.id.con_top_back;
      ConstraintLayout conTopBack = ViewBindings.findChildViewById(rootView, id);
      if (conTopBack == null) {
        break missingId;
      }

      id = R.id.con_top_bg;
      ConstraintLayout conTopBg = ViewBindings.findChildViewById(rootView, id);
      if (conTopBg == null) {
        break missingId;
      }

      // Uses the library's R class for this id, so the id value differs from one the app's R might
      // declare under the same name.
      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_discussion;
      FrameLayout flDiscussion = ViewBindings.findChildViewById(rootView, id);
      if (flDiscussion == null) {
        break missingId;
      }

      id = R.id.fl_multiple_operate_button;
      FrameLayout flMultipleOperateButton = ViewBindings.findChildViewById(rootView, id);
      if (flMultipleOperateButton == null) {
        break missingId;
      }

      // The id constant is all lower case, unlike the camelCase variable it fills.
      id = R.id.flexibleexamplecollapsing;
      CollapsingToolbarLayout flexibleExampleCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (flexibleExampleCollapsing == null) {
        break missingId;
      }

      id = R.id.flexibleexampletoolbar;
      Toolbar flexibleExampleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flexibleExampleToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_avatar;
      ImageView ivBigAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAvatar == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_foreign_warn;
      ImageView ivForeignWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivForeignWarn == null) {
        break missingId;
      }

      id = R.id.iv_in;
      ImageView ivIn = ViewBindings.findChildViewById(rootView, id);
      if (ivIn == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_tele;
      ImageView ivTele = ViewBindings.findChildViewById(rootView, id);
      if (ivTele == null) {
        break missingId;
      }

      id = R.id.iv_top_avatar;
      ImageView ivTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvatar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_video_desc;
      ImageView ivVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDesc == null) {
        break missingId;
      }

      id = R.id.iv_video_desc_pause;
      ImageView ivVideoDescPause = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDescPause == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_account_type;
      LinearLayout llAccountType = ViewBindings.findChildViewById(rootView, id);
      if (llAccountType == null) {
        break missingId;
      }

      id = R.id.ll_account_type_no_data;
      LinearLayout llAccountTypeNoData = ViewBindings.findChildViewById(rootView, id);
      if (llAccountTypeNoData == null) {
        break missingId;
      }

      id = R.id.ll_bao_rate;
      LinearLayout llBaoRate = ViewBindings.findChildViewById(rootView, id);
      if (llBaoRate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_can_lock;
      LinearLayout llCanLock = ViewBindings.findChildViewById(rootView, id);
      if (llCanLock == null) {
        break missingId;
      }

      id = R.id.ll_deposit_requirement;
      LinearLayout llDepositRequirement = ViewBindings.findChildViewById(rootView, id);
      if (llDepositRequirement == null) {
        break missingId;
      }

      id = R.id.ll_ea_trade;
      LinearLayout llEaTrade = ViewBindings.findChildViewById(rootView, id);
      if (llEaTrade == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_main_point_difference;
      LinearLayout llMainPointDifference = ViewBindings.findChildViewById(rootView, id);
      if (llMainPointDifference == null) {
        break missingId;
      }

      id = R.id.ll_max_leverage;
      LinearLayout llMaxLeverage = ViewBindings.findChildViewById(rootView, id);
      if (llMaxLeverage == null) {
        break missingId;
      }

      id = R.id.ll_point_type;
      LinearLayout llPointType = ViewBindings.findChildViewById(rootView, id);
      if (llPointType == null) {
        break missingId;
      }

      id = R.id.ll_product_service;
      LinearLayout llProductService = ViewBindings.findChildViewById(rootView, id);
      if (llProductService == null) {
        break missingId;
      }

      id = R.id.ll_qaf_no_data;
      LinearLayout llQafNoData = ViewBindings.findChildViewById(rootView, id);
      if (llQafNoData == null) {
        break missingId;
      }

      id = R.id.ll_rich_only;
      LinearLayout llRichOnly = ViewBindings.findChildViewById(rootView, id);
      if (llRichOnly == null) {
        break missingId;
      }

      id = R.id.ll_scalp_stripping;
      LinearLayout llScalpStripping = ViewBindings.findChildViewById(rootView, id);
      if (llScalpStripping == null) {
        break missingId;
      }

      // Fetched as a plain View because the field type is a binding, not a widget. The null check
      // must come first, since the nested bind receives the view directly.
      id = R.id.ll_sd_share;
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      // Any exception thrown by ShareBusinessCardBinding.bind propagates from this point, before
      // ll_social_media and the later ids are checked.
      ShareBusinessCardBinding shareBusinessCard = ShareBusinessCardBinding.bind(llSdShare);

      id = R.id.ll_social_media;
      LinearLayout llSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMedia == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_text_info;
      LinearLayout llTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTextInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_user_data;
      LinearLayout llTopUserData = ViewBindings.findChildViewById(rootView, id);
      if (llTopUserData == null) {
        break missingId;
      }

      id = R.id.ll_trade_classes;
      LinearLayout llTradeClasses = ViewBindings.findChildViewById(rootView, id);
      if (llTradeClasses == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ObservableScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // rb_1 through rb_4 fill ratingButton1 through ratingButton4 in that order. If two of these
      // ids were swapped in the layout, bind would still succeed and the buttons would simply
      // trade places.
      id = R.id.rb_1;
      AppCompatTextView ratingButton1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      AppCompatTextView ratingButton2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      AppCompatTextView ratingButton3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      AppCompatTextView ratingButton4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingButton4 == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable even though the id is rg_type.
      id = R.id.rg_type;
      LinearLayout rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // Start of the seven RecyclerView lookups. Any one of them missing stops bind before the
      // text views are searched.
      id = R.id.rv_account_type;
      RecyclerView rvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountType == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_comment_score;
      RecyclerView rvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentScore == null) {
        break missingId;
      }

      id = R.id.rv_comment_title;
      RecyclerView rvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentTitle == null) {
        break missingId;
      }

      id = R.id.rv_common_question;
      RecyclerView rvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.rv_discussion_title;
      RecyclerView rvDiscussionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscussionTitle == null) {
        break missingId;
      }

      id = R.id.rv_indicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bao_rate;
      AppCompatTextView tvBaoRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoRate == null) {
        break missingId;
      }

      id = R.id.tv_big_focus;
      TextView tvBigFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvBigFocus == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_business_model;
      TextView tvBusinessModel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessModel == null) {
        break missingId;
      }

      id = R.id.tv_can_lock;
      AppCompatTextView tvCanLock = ViewBindings.findChildViewById(rootView, id);
      if (tvCanLock == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_discount;
      TextView tvCashOutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutDiscount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_common_question;
      TextView tvCommonQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_deposit_method;
      TextView tvDepositMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositMethod == null) {
        break missingId;
      }

      id = R.id.tv_deposit_requirement;
      AppCompatTextView tvDepositRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositRequirement == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ea_trade;
      AppCompatTextView tvEaTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvEaTrade == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_establishment_time;
      TextView tvEstablishmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstablishmentTime == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_focused;
      TextView tvFocused = ViewBindings.findChildViewById(rootView, id);
      if (tvFocused == null) {
        break missingId;
      }

      id = R.id.tv_hot_count;
      TextView tvHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCount == null) {
        break missingId;
      }

      // tv_loadmore is checked before tv_loadmore_faq, so if both are missing the message names
      // tv_loadmore.
      id = R.id.tv_loadmore;
      TextView tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      id = R.id.tv_loadmore_faq;
      TextView tvLoadmoreFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmoreFaq == null) {
        break missingId;
      }

      id = R.id.tv_main_point_difference;
      AppCompatTextView tvMainPointDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPointDifference == null) {
        break missingId;
      }

      // This tv_max_leverage lookup and the tv_maximum_leverage lookup below are independent. The
      // layout must contain both ids.
      id = R.id.tv_max_leverage;
      AppCompatTextView tvMaxLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLeverage == null) {
        break missingId;
      }

      id = R.id.tv_maximum_leverage;
      TextView tvMaximumLeverage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLeverage == null) {
        break missingId;
      }

      id = R.id.tv_minimum_hand;
      TextView tvMinimumHand = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumHand == null) {
        break missingId;
      }

      id = R.id.tv_minimum_money;
      TextView tvMinimumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumMoney == null) {
        break missingId;
      }

      id = R.id.tv_mutual_follow;
      TextView tvMutualFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvMutualFollow == null) {
        break missingId;
      }

      // tv_name is cast to AppCompatTextView, while tv_top_name further down is a plain TextView.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point_type;
      AppCompatTextView tvPointType = ViewBindings.findChildViewById(rootView, id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_product_service_title;
      TextView tvProductServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_regulator;
      TextView tvRegulator = ViewBindings.findChildViewById(rootView, id);
      if (tvRegulator == null) {
        break missingId;
      }

      id = R.id.tv_scalp_stripping;
      AppCompatTextView tvScalpStripping = ViewBindings.findChildViewById(rootView, id);
      if (tvScalpStripping == null) {
        break missingId;
      }

      id = R.id.tv_star_text;
      TextView tvStarText = ViewBindings.findChildViewById(rootView, id);
      if (tvStarText == null) {
        break missingId;
      }

      id = R.id.tv_support_count;
      TextView tvSupportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCount == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      TextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      id = R.id.tv_to_open_account;
      TextView tvToOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpenAccount == null) {
        break missingId;
      }

      id = R.id.tv_to_phone;
      TextView tvToPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvToPhone == null) {
        break missingId;
      }

      id = R.id.tv_to_website;
      TextView tvToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvToWebsite == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tv_trade_classes;
      AppCompatTextView tvTradeClasses = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeClasses == null) {
        break missingId;
      }

      id = R.id.tv_trading_software;
      TextView tvTradingSoftware = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingSoftware == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tv_website_tip;
      TextView tvWebsiteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsiteTip == null) {
        break missingId;
      }

      // The final check. Passing it means every required id was found, which is the only route to
      // the constructor call.
      id = R.id.viewpager2_product;
      ViewPager2 viewPager2Product = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Product == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type
      // (TextView, LinearLayout, ImageView), so a swap would compile and silently bind the wrong
      // views. The root is passed first, and again as rootContainer in the third position.
      return new ActivityForeignExchangeRichHomePageBinding((ConstraintLayout) rootView, appBarLayout,
          rootContainer, conPersonDes, conTopBack, conTopBg, coordinator, flDiscussion,
          flMultipleOperateButton, flexibleExampleCollapsing, flexibleExampleToolbar, ivBack,
          ivBigAvatar, ivFacebook, ivForeignWarn, ivIn, ivMore, ivTele, ivTopAvatar, ivTopBg,
          ivTwitter, ivVideoDesc, ivVideoDescPause, ivWechat, llAccountType, llAccountTypeNoData,
          llBaoRate, llBottom, llCanLock, llDepositRequirement, llEaTrade, llFans, llFocus, llHot,
          llMainPointDifference, llMaxLeverage, llPointType, llProductService, llQafNoData,
          llRichOnly, llScalpStripping, shareBusinessCard, llSocialMedia, llSupport, llTextInfo,
          llTopUserData, llTradeClasses, llWebsite, nestedScrollView, ratingBar, ratingButton1,
          ratingButton2, ratingButton3, ratingButton4, rgType, rvAccountType, rvComment,
          rvCommentScore, rvCommentTitle, rvCommonQuestion, rvDiscussionTitle, rvIndicator,
          smartRefreshLayout, tvAddress, tvBaoRate, tvBigFocus, tvBrand, tvBusinessModel,
          tvCanLock, tvCashOutDiscount, tvComment, tvCommentCount, tvCommonQuestion, tvCountry,
          tvDepositMethod, tvDepositRequirement, tvDesc, tvEaTrade, tvEmail, tvEstablishmentTime,
          tvFansCount, tvFocusCount, tvFocused, tvHotCount, tvLoadmore, tvLoadmoreFaq,
          tvMainPointDifference, tvMaxLeverage, tvMaximumLeverage, tvMinimumHand, tvMinimumMoney,
          tvMutualFollow, tvName, tvPhone, tvPointType, tvProductServiceTitle, tvRegulator,
          tvScalpStripping, tvStarText, tvSupportCount, tvToComment, tvToOpenAccount, tvToPhone,
          tvToWebsite, tvTopName, tvTradeClasses, tvTradingSoftware, tvWebsite, tvWebsiteTip,
          viewPager2Product);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry form, so a missing tv_email gives a message ending in id/tv_email. If the
    // id were unknown to these resources, Resources.NotFoundException would be thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching NullPointerException can tell this case apart from other null failures only
    // by the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
