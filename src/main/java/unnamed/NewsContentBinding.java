/*
 * Holds typed references to the views of the news content layout, so callers reach each one
 * without repeated lookups. A binding is built only through bind, either on an existing root or
 * through inflate, which inflates the layout first. bind resolves the children by id in a fixed
 * order and hands them all to the private constructor in one call. Every lookup is required: if
 * any finds nothing, bind throws instead of returning a partial binding. The included
 * gesture-reminder layout is exposed as its own nested binding rather than as a view, and the root
 * LinearLayout is reachable both through getRoot and through llRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.ViewBinding;
import unnamed.ViewBindings;

import com.pellato.test.R;
import com.pellato.test.view.SuperExpandableListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes this same object as llRoot, so the two fields always refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds references and sets no listeners, text or images, so all behaviour for
   * these views lives in the code that uses the binding.
   */
  @NonNull
  public final TextView bottomAdText;

  @NonNull
  public final FrameLayout contentRootLayout;

  @NonNull
  public final SuperExpandableListView newsMessageList;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView innerBottomAd;

  @NonNull
  public final RelativeLayout innerBottomLayout;

  @NonNull
  public final LinearLayout innerPengyouquan;

  @NonNull
  public final LinearLayout innerShareFacebook;

  @NonNull
  public final LinearLayout innerShareIm;

  @NonNull
  public final LinearLayout innerShareWeixin;

  @NonNull
  public final LinearLayout innerSharemore;

  @NonNull
  public final ImageView innerTopAd;

  @NonNull
  public final LinearLayout innerTwitter;

  @NonNull
  public final LinearLayout innerWeibo;

  @NonNull
  public final LinearLayout innerWhatsapp;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBottomClose;

  @NonNull
  public final ImageView ivErrorNews;

  @NonNull
  public final ImageView ivTopClose;

  /**
   * Not looked up by id: bind casts the root view itself and stores it here as well as in
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llErrorNews;

  /**
   * A nested binding for an included layout rather than a view. Its own children are resolved when
   * bind builds it.
   */
  @NonNull
  public final InnerNewsGestureReminderBinding llGesture;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMessageList;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView lookmore;

  @NonNull
  public final AppCompatTextView newsComefrom;

  @NonNull
  public final ImageView newsInnerMore;

  @NonNull
  public final ImageView newsInnerShare;

  @NonNull
  public final AppCompatTextView newsTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final ImageView personalIvBack;

  @NonNull
  public final RecyclerView recyclerviewRelative;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvCommonTip;

  @NonNull
  public final TextView tvErrorNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  private NewsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomAdText,
      @NonNull FrameLayout contentRootLayout, @NonNull SuperExpandableListView newsMessageList,
      @NonNull FrameLayout videoContainer, @NonNull LinearLayout head,
      @NonNull ImageView innerBottomAd, @NonNull RelativeLayout innerBottomLayout,
      @NonNull LinearLayout innerPengyouquan, @NonNull LinearLayout innerShareFacebook,
      @NonNull LinearLayout innerShareIm, @NonNull LinearLayout innerShareWeixin,
      @NonNull LinearLayout innerSharemore, @NonNull ImageView innerTopAd,
      @NonNull LinearLayout innerTwitter, @NonNull LinearLayout innerWeibo,
      @NonNull LinearLayout innerWhatsapp, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivBottomClose, @NonNull ImageView ivErrorNews,
      @NonNull ImageView ivTopClose, @NonNull LinearLayout llRoot, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llErrorNews, @NonNull InnerNewsGestureReminderBinding llGesture,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llMessageList,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llPinglun, @NonNull LinearLayout llShare,
      @NonNull TextView lookmore, @NonNull AppCompatTextView newsComefrom,
      @NonNull ImageView newsInnerMore, @NonNull ImageView newsInnerShare,
      @NonNull AppCompatTextView newsTime, @NonNull TextView newsTitle,
      @NonNull ImageView personalIvBack, @NonNull RecyclerView recyclerviewRelative,
      @NonNull RelativeLayout rlAd, @NonNull NestedScrollView scrollview,
      @NonNull SmartRefreshLayout srl, @NonNull TextView topAdText,
      @NonNull AppCompatTextView tvAuthor, @NonNull TextView tvCai,
      @NonNull TextView tvCommonTip, @NonNull TextView tvErrorNews, @NonNull TextView tvTitle,
      @NonNull TextView tvZan) {
    // Stores references only. bind is the sole caller and has already checked every argument for
    // null.
    this.rootView = rootView;
    this.bottomAdText = bottomAdText;
    this.contentRootLayout = contentRootLayout;
    this.newsMessageList = newsMessageList;
    this.videoContainer = videoContainer;
    this.head = head;
    this.innerBottomAd = innerBottomAd;
    this.innerBottomLayout = innerBottomLayout;
    this.innerPengyouquan = innerPengyouquan;
    this.innerShareFacebook = innerShareFacebook;
    this.innerShareIm = innerShareIm;
    this.innerShareWeixin = innerShareWeixin;
    this.innerSharemore = innerSharemore;
    this.innerTopAd = innerTopAd;
    this.innerTwitter = innerTwitter;
    this.innerWeibo = innerWeibo;
    this.innerWhatsapp = innerWhatsapp;
    this.ivAuthor = ivAuthor;
    this.ivBottomClose = ivBottomClose;
    this.ivErrorNews = ivErrorNews;
    this.ivTopClose = ivTopClose;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.llErrorNews = llErrorNews;
    this.llGesture = llGesture;
    this.llHead = llHead;
    this.llMessageList = llMessageList;
    this.llNews = llNews;
    this.llPinglun = llPinglun;
    this.llShare = llShare;
    this.lookmore = lookmore;
    this.newsComefrom = newsComefrom;
    this.newsInnerMore = newsInnerMore;
    this.newsInnerShare = newsInnerShare;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.personalIvBack = personalIvBack;
    this.recyclerviewRelative = recyclerviewRelative;
    this.rlAd = rlAd;
    this.scrollview = scrollview;
    this.srl = srl;
    this.topAdText = topAdText;
    this.tvAuthor = tvAuthor;
    this.tvCai = tvCai;
    this.tvCommonTip = tvCommonTip;
    this.tvErrorNews = tvErrorNews;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
  }

  /**
   * Implements ViewBinding, with the return type narrowed to LinearLayout because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout attributes have no container to produce
    // LayoutParams from, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.informationnewscontent_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a lookup failure is thrown after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewsContentBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block and is set before each lookup. After a break it still
    // holds the id that failed, so the code below the block can name it.
    int id;
    // The labelled block is the single failure exit: each null result breaks out to the throw, and
    // only the return at its end leaves normally.
    missingId: {
      // Lookups run in a fixed order, so when several views cannot be found, only the first in
      // this sequence is reported.
      id = R.id.bottom_ad_text;
      TextView bottomAdText = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id was not found under rootView. Breaking here skips every later
      // lookup.
      if (bottomAdText == null) {
        break missingId;
      }

      id = R.id.content_root_layout;
      FrameLayout contentRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentRootLayout == null) {
        break missingId;
      }

      // Local names need not match ids. This one is found under elv_news_message_list, and
      // flVideoContainer below becomes videoContainer, so search by id, not by field name, when
      // changing the layout.
      id = R.id.elv_news_message_list;
      SuperExpandableListView newsMessageList = ViewBindings.findChildViewById(rootView, id);
      if (newsMessageList == null) {
        break missingId;
      }

      id = R.id.flVideoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.inner_bottom_ad;
      ImageView innerBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomAd == null) {
        break missingId;
      }

      id = R.id.inner_bottom_relativelayout;
      RelativeLayout innerBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerBottomLayout == null) {
        break missingId;
      }

      id = R.id.inner_pengyouquan;
      LinearLayout innerPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (innerPengyouquan == null) {
        break missingId;
      }

      id = R.id.inner_share_facebook;
      LinearLayout innerShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (innerShareFacebook == null) {
        break missingId;
      }

      id = R.id.inner_share_im;
      LinearLayout innerShareIm = ViewBindings.findChildViewById(rootView, id);
      if (innerShareIm == null) {
        break missingId;
      }

      id = R.id.inner_share_weixin;
      LinearLayout innerShareWeixin = ViewBindings.findChildViewById(rootView, id);
      if (innerShareWeixin == null) {
        break missingId;
      }

      id = R.id.inner_sharemore;
      LinearLayout innerSharemore = ViewBindings.findChildViewById(rootView, id);
      if (innerSharemore == null) {
        break missingId;
      }

      id = R.id.inner_top_ad;
      ImageView innerTopAd = ViewBindings.findChildViewById(rootView, id);
      if (innerTopAd == null) {
        break missingId;
      }

      id = R.id.inner_twitter;
      LinearLayout innerTwitter = ViewBindings.findChildViewById(rootView, id);
      if (innerTwitter == null) {
        break missingId;
      }

      id = R.id.inner_weibo;
      LinearLayout innerWeibo = ViewBindings.findChildViewById(rootView, id);
      if (innerWeibo == null) {
        break missingId;
      }

      id = R.id.inner_whatsapp;
      LinearLayout innerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (innerWhatsapp == null) {
        break missingId;
      }

      id = R.id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.iv_bottom_close;
      ImageView ivBottomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomClose == null) {
        break missingId;
      }

      id = R.id.iv_error_news;
      ImageView ivErrorNews = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorNews == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException, but only after every lookup above has succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error_news;
      LinearLayout llErrorNews = ViewBindings.findChildViewById(rootView, id);
      if (llErrorNews == null) {
        break missingId;
      }

      id = R.id.ll_gesture;
      // Found as a plain View because it is an included layout. Its children are resolved by
      // InnerNewsGestureReminderBinding.bind on the next step.
      View llGesture = ViewBindings.findChildViewById(rootView, id);
      if (llGesture == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here unchanged, because this call sits
      // outside the null checks.
      InnerNewsGestureReminderBinding binding_llGesture = InnerNewsGestureReminderBinding.bind(llGesture);

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_message_list;
      LinearLayout llMessageList = ViewBindings.findChildViewById(rootView, id);
      if (llMessageList == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = ViewBindings.findChildViewById(rootView, id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.lookmore;
      TextView lookmore = ViewBindings.findChildViewById(rootView, id);
      if (lookmore == null) {
        break missingId;
      }

      // newsComefrom, newsTime and tvAuthor are requested as AppCompatTextView, while the other
      // text views use the base TextView type.
      id = R.id.news_comefrom;
      AppCompatTextView newsComefrom = ViewBindings.findChildViewById(rootView, id);
      if (newsComefrom == null) {
        break missingId;
      }

      id = R.id.news_inner_more;
      ImageView newsInnerMore = ViewBindings.findChildViewById(rootView, id);
      if (newsInnerMore == null) {
        break missingId;
      }

      id = R.id.news_inner_share;
      ImageView newsInnerShare = ViewBindings.findChildViewById(rootView, id);
      if (newsInnerShare == null) {
        break missingId;
      }

      id = R.id.news_time;
      AppCompatTextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.personal_iv_back;
      ImageView personalIvBack = ViewBindings.findChildViewById(rootView, id);
      if (personalIvBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_relative;
      RecyclerView recyclerviewRelative = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRelative == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.top_ad_text;
      TextView topAdText = ViewBindings.findChildViewById(rootView, id);
      if (topAdText == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tv_common_tip;
      TextView tvCommonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTip == null) {
        break missingId;
      }

      id = R.id.tv_error_news;
      TextView tvErrorNews = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means every id in the sequence
      // resolved.
      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two LinearLayout or TextView
      // arguments would still compile but bind the wrong views. rootView_ is passed twice, once as
      // the root and once as llRoot, and the nested binding is passed instead of the raw llGesture
      // view.
      return new NewsContentBinding(rootView_, bottomAdText, contentRootLayout, newsMessageList,
          videoContainer, head, innerBottomAd, innerBottomLayout, innerPengyouquan,
          innerShareFacebook, innerShareIm, innerShareWeixin, innerSharemore, innerTopAd,
          innerTwitter, innerWeibo, innerWhatsapp, ivAuthor, ivBottomClose, ivErrorNews,
          ivTopClose, rootView_, llContent, llErrorNews, binding_llGesture, llHead, llMessageList,
          llNews, llPinglun, llShare, lookmore, newsComefrom, newsInnerMore, newsInnerShare,
          newsTime, newsTitle, personalIvBack, recyclerviewRelative, rlAd, scrollview, srl,
          topAdText, tvAuthor, tvCai, tvCommonTip, tvErrorNews, tvTitle, tvZan);
    }
    // getResourceName turns the numeric id that failed back into its full resource name, of the
    // form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException, matching the null lookup result, with the resource
    // name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
