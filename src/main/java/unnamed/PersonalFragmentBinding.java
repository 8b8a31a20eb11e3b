/*
 * Gives typed access to the views of the personnalfragment3_layout layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks up each required child by id, in a fixed order, and only builds an instance once all of
 * them are found. If one is absent, it throws a NullPointerException naming the first missing id.
 * The result exposes every child as a public final field and the root through getRoot, so callers
 * read the fields directly instead of calling findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;

public final class PersonalFragmentBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view given to bind; it is private and only returned through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout conContent;

  @NonNull
  public final ConstraintLayout conDownloadComplete;

  @NonNull
  public final ConstraintLayout conFour;

  @NonNull
  public final ConstraintLayout conGoldVip;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ConstraintLayout conWatchCourse;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView imgPersonalCommunicate;

  /**
   * Bound to the id iv_download_24k, not a name that matches the field, so renaming the id in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivGoldVip;

  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutPersonalCollection;

  @NonNull
  public final LinearLayout layoutPersonalCoupon;

  /**
   * The only RelativeLayout among the fields; a layout change to another container type would fail
   * when the looked-up view is assigned to this type.
   */
  @NonNull
  public final RelativeLayout layoutPersonalMessage;

  @NonNull
  public final LinearLayout layoutPersonalOrder;

  /**
   * Although named like a layout, this field is an ImageView, matching the view type the lookup in
   * bind assigns to it.
   */
  @NonNull
  public final ImageView layoutScan;

  /**
   * Also an ImageView despite its name, looked up from layout_setting.
   */
  @NonNull
  public final ImageView layoutSetting;

  @NonNull
  public final LinearLayout layoutShareApp;

  @NonNull
  public final LinearLayout llCouponCenter;

  @NonNull
  public final LinearLayout llEmptyRecentCourse;

  @NonNull
  public final LinearLayout llGoodEvaluation;

  @NonNull
  public final LinearLayout llRichExchange;

  /**
   * Typed as a ConstraintLayout even though its name starts with ll; the type comes from the local
   * variable in bind, not from the name.
   */
  @NonNull
  public final ConstraintLayout llUsername;

  /**
   * The only AppCompatTextView field; it is looked up from nick_name and typed as the AppCompat
   * subclass rather than a plain TextView.
   */
  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final ImageView personalPic;

  @NonNull
  public final LinearLayout pushHistory;

  /**
   * Bound to rl_download_24k and typed as a ConstraintLayout despite its rl prefix.
   */
  @NonNull
  public final ConstraintLayout rlDownload;

  /**
   * rvContent and rvType are the two RecyclerViews in the layout; this binding only finds them,
   * and setting up their adapters is left to the caller.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCompleteDownloadTip;

  @NonNull
  public final TextView tvCourseTip;

  @NonNull
  public final TextView tvDownloadComplete;

  @NonNull
  public final TextView tvGoldVipBuy;

  @NonNull
  public final TextView tvGoldVipTip;

  @NonNull
  public final TextView tvLookMoreCourse;

  @NonNull
  public final TextView tvToHomePage;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvToQualityCourse;

  @NonNull
  public final TextView txtPersonalCommunicate;

  /**
   * This and txtUnreadMessageSingle are two separate TextViews, each looked up from its own id and
   * bound independently.
   */
  @NonNull
  public final TextView txtUnreadMessageMore;

  @NonNull
  public final TextView txtUnreadMessageSingle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view. Every field is therefore non-null once the object exists.
   */
  private PersonalFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout aboutUs, @NonNull LinearLayout conContent,
      @NonNull ConstraintLayout conDownloadComplete, @NonNull ConstraintLayout conFour,
      @NonNull ConstraintLayout conGoldVip, @NonNull ConstraintLayout conTop,
      @NonNull ConstraintLayout conWatchCourse, @NonNull LinearLayout feedback,
      @NonNull ImageView imgPersonalCommunicate, @NonNull ImageView ivDownload,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivGoldVip,
      @NonNull LinearLayout layoutActivity, @NonNull LinearLayout layoutPersonalCollection,
      @NonNull LinearLayout layoutPersonalCoupon, @NonNull RelativeLayout layoutPersonalMessage,
      @NonNull LinearLayout layoutPersonalOrder, @NonNull ImageView layoutScan,
      @NonNull ImageView layoutSetting, @NonNull LinearLayout layoutShareApp,
      @NonNull LinearLayout llCouponCenter, @NonNull LinearLayout llEmptyRecentCourse,
      @NonNull LinearLayout llGoodEvaluation, @NonNull LinearLayout llRichExchange,
      @NonNull ConstraintLayout llUsername, @NonNull AppCompatTextView nickName,
      @NonNull ImageView personalPic, @NonNull LinearLayout pushHistory,
      @NonNull ConstraintLayout rlDownload, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvType, @NonNull TextView tvAd,
      @NonNull TextView tvCompleteDownloadTip, @NonNull TextView tvCourseTip,
      @NonNull TextView tvDownloadComplete, @NonNull TextView tvGoldVipBuy,
      @NonNull TextView tvGoldVipTip, @NonNull TextView tvLookMoreCourse,
      @NonNull TextView tvToHomePage, @NonNull TextView tvToLogin,
      @NonNull TextView tvToQualityCourse, @NonNull TextView txtPersonalCommunicate,
      @NonNull TextView txtUnreadMessageMore, @NonNull TextView txtUnreadMessageSingle) {
    // Each argument is stored as it is; nothing is looked up or checked here.
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.conContent = conContent;
    this.conDownloadComplete = conDownloadComplete;
    this.conFour = conFour;
    this.conGoldVip = conGoldVip;
    this.conTop = conTop;
    this.conWatchCourse = conWatchCourse;
    this.feedback = feedback;
    this.imgPersonalCommunicate = imgPersonalCommunicate;
    this.ivDownload = ivDownload;
    this.ivFeedback = ivFeedback;
    this.ivGoldVip = ivGoldVip;
    this.layoutActivity = layoutActivity;
    this.layoutPersonalCollection = layoutPersonalCollection;
    this.layoutPersonalCoupon = layoutPersonalCoupon;
    this.layoutPersonalMessage = layoutPersonalMessage;
    this.layoutPersonalOrder = layoutPersonalOrder;
    this.layoutScan = layoutScan;
    this.layoutSetting = layoutSetting;
    this.layoutShareApp = layoutShareApp;
    this.llCouponCenter = llCouponCenter;
    this.llEmptyRecentCourse = llEmptyRecentCourse;
    this.llGoodEvaluation = llGoodEvaluation;
    this.llRichExchange = llRichExchange;
    this.llUsername = llUsername;
    this.nickName = nickName;
    this.personalPic = personalPic;
    this.pushHistory = pushHistory;
    this.rlDownload = rlDownload;
    this.rvContent = rvContent;
    this.rvType = rvType;
    this.tvAd = tvAd;
    this.tvCompleteDownloadTip = tvCompleteDownloadTip;
    this.tvCourseTip = tvCourseTip;
    this.tvDownloadComplete = tvDownloadComplete;
    this.tvGoldVipBuy = tvGoldVipBuy;
    this.tvGoldVipTip = tvGoldVipTip;
    this.tvLookMoreCourse = tvLookMoreCourse;
    this.tvToHomePage = tvToHomePage;
    this.tvToLogin = tvToLogin;
    this.tvToQualityCourse = tvToQualityCourse;
    this.txtPersonalCommunicate = txtPersonalCommunicate;
    this.txtUnreadMessageMore = txtUnreadMessageMore;
    this.txtUnreadMessageSingle = txtUnreadMessageSingle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received, for the caller to place in its own
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without layout parameters from any
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself.
    // The parent is used only to supply layout parameters.
    View root = inflater.inflate(R.layout.personnalfragment3_layout, parent, false);
    // Attaching is done by hand afterwards, and only when requested, so bind receives the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and validation happen in bind, so inflating and binding an existing view follow the
    // same path.
    return bind(root);
  }

  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out to the error below.
    int id;
    // A labeled block: any break skips the constructor call at the end of the block and jumps to
    // the error code after it, while id still holds the id that failed.
    missingId: {
      // The lookup order decides which id is reported when several are missing; with both about_us
      // and con_content absent, only about_us is named.
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.con_content;
      LinearLayout conContent = ViewBindings.findChildViewById(rootView, id);
      if (conContent == null) {
        break missingId;
      }

      id = R.id.con_download_complete;
      ConstraintLayout conDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (conDownloadComplete == null) {
        break missingId;
      }

      id = R.id.con_four;
      ConstraintLayout conFour = ViewBindings.findChildViewById(rootView, id);
      if (conFour == null) {
        break missingId;
      }

      id = R.id.con_gold_vip;
      ConstraintLayout conGoldVip = ViewBindings.findChildViewById(rootView, id);
      if (conGoldVip == null) {
        break missingId;
      }

      id = R.id.con_top;
      ConstraintLayout conTop = ViewBindings.findChildViewById(rootView, id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.con_watch_course;
      ConstraintLayout conWatchCourse = ViewBindings.findChildViewById(rootView, id);
      if (conWatchCourse == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.img_personal_communicate;
      ImageView imgPersonalCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalCommunicate == null) {
        break missingId;
      }

      // Looked up as iv_download_24k and passed on as ivDownload.
      id = R.id.iv_download_24k;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_gold_vip;
      ImageView ivGoldVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldVip == null) {
        break missingId;
      }

      id = R.id.layout_activity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = R.id.layout_personal_collection;
      LinearLayout layoutPersonalCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCollection == null) {
        break missingId;
      }

      id = R.id.layout_personal_coupon;
      LinearLayout layoutPersonalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalCoupon == null) {
        break missingId;
      }

      id = R.id.layout_personal_message;
      RelativeLayout layoutPersonalMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalMessage == null) {
        break missingId;
      }

      id = R.id.layout_personal_order;
      LinearLayout layoutPersonalOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonalOrder == null) {
        break missingId;
      }

      // Assigned to an ImageView, as declared for layoutScan.
      id = R.id.layout_scan;
      ImageView layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      ImageView layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_share_app;
      LinearLayout layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }

      id = R.id.ll_coupon_center;
      LinearLayout llCouponCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCouponCenter == null) {
        break missingId;
      }

      id = R.id.ll_empty_recent_course;
      LinearLayout llEmptyRecentCourse = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyRecentCourse == null) {
        break missingId;
      }

      id = R.id.ll_good_evaluation;
      LinearLayout llGoodEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llGoodEvaluation == null) {
        break missingId;
      }

      id = R.id.ll_rich_exchange;
      LinearLayout llRichExchange = ViewBindings.findChildViewById(rootView, id);
      if (llRichExchange == null) {
        break missingId;
      }

      // ll_username is assigned to a ConstraintLayout variable, so the field type follows this
      // declaration.
      id = R.id.ll_username;
      ConstraintLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      // Assigned to an AppCompatTextView, the one lookup that uses that type.
      id = R.id.nick_name;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.personal_pic;
      ImageView personalPic = ViewBindings.findChildViewById(rootView, id);
      if (personalPic == null) {
        break missingId;
      }

      id = R.id.push_history;
      LinearLayout pushHistory = ViewBindings.findChildViewById(rootView, id);
      if (pushHistory == null) {
        break missingId;
      }

      // rl_download_24k becomes the rlDownload field.
      id = R.id.rl_download_24k;
      ConstraintLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_complete_download_tip;
      TextView tvCompleteDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteDownloadTip == null) {
        break missingId;
      }

      id = R.id.tv_course_tip;
      TextView tvCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTip == null) {
        break missingId;
      }

      id = R.id.tv_download_complete;
      TextView tvDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadComplete == null) {
        break missingId;
      }

      id = R.id.tv_gold_vip_buy;
      TextView tvGoldVipBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldVipBuy == null) {
        break missingId;
      }

      id = R.id.tv_gold_vip_tip;
      TextView tvGoldVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldVipTip == null) {
        break missingId;
      }

      id = R.id.tv_look_more_course;
      TextView tvLookMoreCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_to_home_page;
      TextView tvToHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvToHomePage == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      id = R.id.tv_to_quality_course;
      TextView tvToQualityCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvToQualityCourse == null) {
        break missingId;
      }

      id = R.id.txt_personal_communicate;
      TextView txtPersonalCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalCommunicate == null) {
        break missingId;
      }

      id = R.id.txt_unread_message_more;
      TextView txtUnreadMessageMore = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadMessageMore == null) {
        break missingId;
      }

      // The last required view; passing this check means all forty-five children were found.
      id = R.id.txt_unread_message_single;
      TextView txtUnreadMessageSingle = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadMessageSingle == null) {
        break missingId;
      }

      // Reached only when no break ran. The root is cast to NestedScrollView here, and the locals
      // are passed in the constructor's parameter order.
      return new PersonalFragmentBinding((NestedScrollView) rootView, aboutUs, conContent,
          conDownloadComplete, conFour, conGoldVip, conTop, conWatchCourse, feedback,
          imgPersonalCommunicate, ivDownload, ivFeedback, ivGoldVip, layoutActivity,
          layoutPersonalCollection, layoutPersonalCoupon, layoutPersonalMessage,
          layoutPersonalOrder, layoutScan, layoutSetting, layoutShareApp, llCouponCenter,
          llEmptyRecentCourse, llGoodEvaluation, llRichExchange, llUsername, nickName, personalPic,
          pushHistory, rlDownload, rvContent, rvType, tvAd, tvCompleteDownloadTip, tvCourseTip,
          tvDownloadComplete, tvGoldVipBuy, tvGoldVipTip, tvLookMoreCourse, tvToHomePage, tvToLogin,
          tvToQualityCourse, txtPersonalCommunicate, txtUnreadMessageMore, txtUnreadMessageSingle);
    }
    // Turns the failing id into its resource name so the message shows which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails as soon as bind is called, rather than later when code touches a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
