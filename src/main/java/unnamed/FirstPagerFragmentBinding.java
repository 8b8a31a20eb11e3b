/*
 * Binds the views of firstpagerfragment_layout to typed final fields, so callers don't repeat the
 * lookups. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Only when every lookup succeeds does it call the private constructor, with the
 * root cast to RelativeLayout. The instance holds nothing but references, so the views stay
 * reachable as long as the binding is kept.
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
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.Banner;
import com.pellato.test.view.DispatchViewPager;
import com.pellato.test.view.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FirstPagerFragmentBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. bind casts the view it receives to
   * RelativeLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Banner banner;

  /**
   * Found under R.id.bottom_tip_layout.
   */
  @NonNull
  public final LinearLayout bottomTipLayout;

  /**
   * Found under R.id.click_loadmore.
   */
  @NonNull
  public final TextView clickLoadMore;

  @NonNull
  public final DispatchViewPager dispatchViewPager;

  /**
   * Found under R.id.firstpager_headnews, an id that doesn't match the field name.
   */
  @NonNull
  public final ViewFlipper headNewsFlipper;

  /**
   * Found under R.id.firstpager_headnews_linearlayout.
   */
  @NonNull
  public final LinearLayout headNewsLayout;

  /**
   * Found under R.id.firstpager_news_recyclerview.
   */
  @NonNull
  public final RecyclerView firstPagerNewsRecyclerView;

  /**
   * This field is typed as plain View, so a view of any class under R.id.headnews_divider
   * satisfies the lookup.
   */
  @NonNull
  public final View headNewsDivider;

  @NonNull
  public final ProgressBar hotProgressBar;

  @NonNull
  public final RelativeLayout imgIndexLeftTopAd;

  @NonNull
  public final RelativeLayout indexTitleLayout;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final ImageView ivCare;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivRiskClose;

  @NonNull
  public final LinearLayout layoutIndicator;

  /**
   * Found under R.id.linearlayout_dispatchViewPager, which is distinct from the
   * R.id.dispatchViewPager used for dispatchViewPager.
   */
  @NonNull
  public final LinearLayout linearLayoutDispatchViewPager;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found under R.id.ll_nomore.
   */
  @NonNull
  public final LinearLayout llNomore;

  /**
   * Found under R.id.lookmore.
   */
  @NonNull
  public final RelativeLayout lookMore;

  @NonNull
  public final TextView marqueeText;

  @NonNull
  public final LinearLayout more;

  /**
   * Its id comes from com.lihang.R rather than the app's R, so the layout must use that library's
   * scrollView id for bind to find this view.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView subNewsRecyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIndexLeft;

  @NonNull
  public final TextView tvMoreHot;

  /**
   * Found under R.id.websocket_recyclerview, which is the last lookup bind makes.
   */
  @NonNull
  public final RecyclerView websocketRecyclerView;

  /**
   * The constructor is private, so instances come only from bind, which has confirmed that all
   * thirty-four children are non-null before it runs.
   */
  private FirstPagerFragmentBinding(@NonNull RelativeLayout rootLayout, @NonNull Banner banner,
      @NonNull LinearLayout bottomTipLayout, @NonNull TextView clickLoadMore,
      @NonNull DispatchViewPager dispatchViewPager, @NonNull ViewFlipper headNewsFlipper,
      @NonNull LinearLayout headNewsLayout, @NonNull RecyclerView firstPagerNewsRecyclerView,
      @NonNull View headNewsDivider, @NonNull ProgressBar hotProgressBar,
      @NonNull RelativeLayout imgIndexLeftTopAd, @NonNull RelativeLayout indexTitleLayout,
      @NonNull RecyclerView indicatorRecyclerView, @NonNull LinearLayout indicators,
      @NonNull ImageView ivCare, @NonNull ImageView ivHot, @NonNull ImageView ivRiskClose,
      @NonNull LinearLayout layoutIndicator, @NonNull LinearLayout linearLayoutDispatchViewPager,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNomore, @NonNull RelativeLayout lookMore,
      @NonNull TextView marqueeText, @NonNull LinearLayout more,
      @NonNull ObservableScrollView scrollView, @NonNull ImageView search,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView subNewsRecyclerView,
      @NonNull TextView textView, @NonNull TextView tvCare, @NonNull TextView tvHot,
      @NonNull TextView tvIndexLeft, @NonNull TextView tvMoreHot,
      @NonNull RecyclerView websocketRecyclerView) {
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.bottomTipLayout = bottomTipLayout;
    this.clickLoadMore = clickLoadMore;
    this.dispatchViewPager = dispatchViewPager;
    this.headNewsFlipper = headNewsFlipper;
    this.headNewsLayout = headNewsLayout;
    this.firstPagerNewsRecyclerView = firstPagerNewsRecyclerView;
    this.headNewsDivider = headNewsDivider;
    this.hotProgressBar = hotProgressBar;
    this.imgIndexLeftTopAd = imgIndexLeftTopAd;
    this.indexTitleLayout = indexTitleLayout;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.indicators = indicators;
    this.ivCare = ivCare;
    this.ivHot = ivHot;
    this.ivRiskClose = ivRiskClose;
    this.layoutIndicator = layoutIndicator;
    this.linearLayoutDispatchViewPager = linearLayoutDispatchViewPager;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.llNomore = llNomore;
    this.lookMore = lookMore;
    this.marqueeText = marqueeText;
    this.more = more;
    this.scrollView = scrollView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subNewsRecyclerView = subNewsRecyclerView;
    this.textView = textView;
    this.tvCare = tvCare;
    this.tvHot = tvHot;
    this.tvIndexLeft = tvIndexLeft;
    this.tvMoreHot = tvMoreHot;
    this.websocketRecyclerView = websocketRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, with the type narrowed to RelativeLayout.
    return rootLayout;
  }

  @NonNull
  public static FirstPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.firstpagerfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPagerFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives one exit for failure. Any lookup that returns null breaks out past
    // the return, leaving id set to the view that was missing.
    missingId: {
      // The order of the lookups decides what gets reported. If both banner and tv_hot are absent,
      // the exception names banner, because the search stops at the first miss.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_tip_layout;
      LinearLayout bottomTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipLayout == null) {
        break missingId;
      }

      id = R.id.click_loadmore;
      TextView clickLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (clickLoadMore == null) {
        break missingId;
      }

      id = R.id.dispatchViewPager;
      DispatchViewPager dispatchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dispatchViewPager == null) {
        break missingId;
      }

      id = R.id.firstpager_headnews;
      ViewFlipper headNewsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (headNewsFlipper == null) {
        break missingId;
      }

      id = R.id.firstpager_headnews_linearlayout;
      LinearLayout headNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headNewsLayout == null) {
        break missingId;
      }

      id = R.id.firstpager_news_recyclerview;
      RecyclerView firstPagerNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstPagerNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headnews_divider;
      View headNewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (headNewsDivider == null) {
        break missingId;
      }

      id = R.id.hot_progressBar;
      ProgressBar hotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (hotProgressBar == null) {
        break missingId;
      }

      id = R.id.img_indexLeftTopAd;
      RelativeLayout imgIndexLeftTopAd = ViewBindings.findChildViewById(rootView, id);
      if (imgIndexLeftTopAd == null) {
        break missingId;
      }

      id = R.id.index_title_layout;
      RelativeLayout indexTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexTitleLayout == null) {
        break missingId;
      }

      id = R.id.indicator_recycler_view;
      RecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.iv_care;
      ImageView ivCare = ViewBindings.findChildViewById(rootView, id);
      if (ivCare == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_risk_close;
      ImageView ivRiskClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskClose == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      LinearLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.linearlayout_dispatchViewPager;
      LinearLayout linearLayoutDispatchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDispatchViewPager == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_nomore;
      LinearLayout llNomore = ViewBindings.findChildViewById(rootView, id);
      if (llNomore == null) {
        break missingId;
      }

      id = R.id.lookmore;
      RelativeLayout lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.marquee_text;
      TextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // getResourceName resolves whichever package owns an id, so a missing view here is reported
      // under the library's package name.
      id = com.lihang.R.id.scrollView;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sub_news_recyclerview;
      RecyclerView subNewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subNewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_indexLeft;
      TextView tvIndexLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLeft == null) {
        break missingId;
      }

      id = R.id.tv_more_hot;
      TextView tvMoreHot = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHot == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all thirty-four children were
      // found.
      id = R.id.websocket_recyclerview;
      RecyclerView websocketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (websocketRecyclerView == null) {
        break missingId;
      }

      // None of the lookups above checks the root's own type, so a root that is not a
      // RelativeLayout fails here with ClassCastException even when every child was found.
      return new FirstPagerFragmentBinding((RelativeLayout) rootView, banner, bottomTipLayout,
          clickLoadMore, dispatchViewPager, headNewsFlipper, headNewsLayout,
          firstPagerNewsRecyclerView, headNewsDivider, hotProgressBar, imgIndexLeftTopAd,
          indexTitleLayout, indicatorRecyclerView, indicators, ivCare, ivHot, ivRiskClose,
          layoutIndicator, linearLayoutDispatchViewPager, llBanner, llContent, llNomore, lookMore,
          marqueeText, more, scrollView, search, smartRefreshLayout, subNewsRecyclerView, textView,
          tvCare, tvHot, tvIndexLeft, tvMoreHot, websocketRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and because the method throws here, callers never
    // receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
