/*
 * Links the market fragment layout to a holder with one typed field per view: the header views,
 * the tab bar, the pager and the status-bar spacer. inflate builds the tree and hands the root to
 * bind. bind looks up each child by ID in a fixed order and stops at the first one it cannot find.
 * If all are found, it builds the holder.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pellato.test.R;
import com.google.android.material.tabs.TabLayout;

public final class MarketFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. The public rootView field below is a different view: a
   * child whose ID is rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout imgIndexLeftTopAd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not found by ID; bind assigns the layout root itself here, so it is the same object as
   * rootView_.
   */
  @NonNull
  public final LinearLayout marketFragmentRoot;

  @NonNull
  public final ImageView marketRefresh;

  @NonNull
  public final TabLayout marketTablayout;

  @NonNull
  public final ViewPager marketViewpager;

  /**
   * A child view found by the rootView ID, not the root of the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvIndexLeft;

  private MarketFragmentBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout imgIndexLeftTopAd, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContent, @NonNull LinearLayout marketFragmentRoot,
      @NonNull ImageView marketRefresh, @NonNull TabLayout marketTablayout,
      @NonNull ViewPager marketViewpager, @NonNull View rootView, @NonNull View statusBarView,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvIndexLeft) {
    this.rootView_ = rootView_;
    this.imgIndexLeftTopAd = imgIndexLeftTopAd;
    this.ivSearch = ivSearch;
    this.llContent = llContent;
    this.marketFragmentRoot = marketFragmentRoot;
    this.marketRefresh = marketRefresh;
    this.marketTablayout = marketTablayout;
    this.marketViewpager = marketViewpager;
    this.rootView = rootView;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvIndexLeft = tvIndexLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point; it is attached below only
    // when attachToParent is true, and a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.marketfragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break always leaves id naming the view that was
    // not found. For example, if market_viewpager is missing, the earlier lookups succeed, id
    // holds R.id.market_viewpager, and the message carries that ID's resource name.
    missingId: {
      id = R.id.img_indexLeftTopAd;
      RelativeLayout imgIndexLeftTopAd = ViewBindings.findChildViewById(rootView, R.id.img_indexLeftTopAd);
      if (imgIndexLeftTopAd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so this step cannot fail and id is left unchanged; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout marketFragmentRoot = (LinearLayout) rootView;

      id = R.id.market_refresh;
      ImageView marketRefresh = ViewBindings.findChildViewById(rootView, R.id.market_refresh);
      if (marketRefresh == null) {
        break missingId;
      }

      id = R.id.market_tablayout;
      TabLayout marketTablayout = ViewBindings.findChildViewById(rootView, R.id.market_tablayout);
      if (marketTablayout == null) {
        break missingId;
      }

      id = R.id.market_viewpager;
      ViewPager marketViewpager = ViewBindings.findChildViewById(rootView, R.id.market_viewpager);
      if (marketViewpager == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView0 because the parameter already uses the name rootView.
      View rootView0 = ViewBindings.findChildViewById(rootView, R.id.rootView);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_indexLeft;
      TextView tvIndexLeft = ViewBindings.findChildViewById(rootView, R.id.tv_indexLeft);
      if (tvIndexLeft == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView_ for getRoot and once as marketFragmentRoot.
      return new MarketFragmentBinding((LinearLayout) rootView, imgIndexLeftTopAd, ivSearch,
          llContent, marketFragmentRoot, marketRefresh, marketTablayout, marketViewpager,
          rootView0, statusBarView, toolbar, tvIndexLeft);
    }
    // getResourceName turns the stored numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
