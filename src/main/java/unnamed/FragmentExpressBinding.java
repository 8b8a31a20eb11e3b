/*
 * Gives typed access to the views of an express list screen: one field per child id, plus a nested
 * ShareSheetBinding. Callers get an instance from inflate, which inflates the layout detached and
 * attaches it to the parent only when asked, or from bind on an existing root. bind resolves the
 * ids one after another in a fixed order. The first id not found stops it and goes into the error
 * message, so later ids are never checked. The root must be a FrameLayout, and it also serves as
 * flShare.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbGoodBad;

  @NonNull
  public final CheckBox cbImportant;

  @NonNull
  public final RecyclerView expressRecyclerView;

  /**
   * Same object as the root; bind takes it from rootView rather than looking it up by id.
   */
  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llDate;

  /**
   * A nested binding built over the view with id ll_sd_share, not that view itself.
   */
  @NonNull
  public final ShareSheetBinding llSdShare;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottomAd;

  @NonNull
  public final RecyclerView rvTopTitle;

  /**
   * Unlike in the course list layout, the refresh layout here is a child found by id, not the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView topAdText;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvGoodBad;

  @NonNull
  public final TextView tvImportant;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameter order must match the argument order in bind exactly. Many parameters share a type,
   * so a swap would still compile.
   */
  private FragmentExpressBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbGoodBad,
      @NonNull CheckBox cbImportant, @NonNull RecyclerView expressRecyclerView,
      @NonNull FrameLayout flShare, @NonNull ImageView ivAd, @NonNull ImageView ivClose,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llDate,
      @NonNull ShareSheetBinding llSdShare, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlBottomAd, @NonNull RecyclerView rvTopTitle,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView topAdText,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvGoodBad, @NonNull TextView tvImportant,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbGoodBad = cbGoodBad;
    this.cbImportant = cbImportant;
    this.expressRecyclerView = expressRecyclerView;
    this.flShare = flShare;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.ivFilter = ivFilter;
    this.llDate = llDate;
    this.llSdShare = llSdShare;
    this.llTop = llTop;
    this.rlBottomAd = rlBottomAd;
    this.rvTopTitle = rvTopTitle;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topAdText = topAdText;
    this.tvCalendarDate = tvCalendarDate;
    this.tvGoodBad = tvGoodBad;
    this.tvImportant = tvImportant;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than the parent.
    // Attaching it afterwards through addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_express_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was
    // missing. For example, if both iv_ad and tv_tips are absent, the message names iv_ad, because
    // it is checked first.
    missingId: {
      id = R.id.cb_good_bad;
      // The lookup's result type is inferred from the assignment, so a view of another class under
      // this id fails with ClassCastException rather than with the missing-view message.
      CheckBox cbGoodBad = ViewBindings.findChildViewById(rootView, id);
      if (cbGoodBad == null) {
        break missingId;
      }

      id = R.id.cb_important;
      CheckBox cbImportant = ViewBindings.findChildViewById(rootView, id);
      if (cbImportant == null) {
        break missingId;
      }

      id = R.id.express_recyclerview;
      RecyclerView expressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expressRecyclerView == null) {
        break missingId;
      }

      // The share frame is the root itself, so it needs no lookup and can never trigger the
      // missing-view error. A root that is not a FrameLayout fails this cast with
      // ClassCastException.
      FrameLayout flShare = (FrameLayout) rootView;

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_sd_share;
      // Fetched as a plain View because only the nested binding uses it. It is bound right away,
      // before ll_top and the remaining ids are checked.
      View llSdShare = ViewBindings.findChildViewById(rootView, id);
      if (llSdShare == null) {
        break missingId;
      }
      ShareSheetBinding binding_llSdShare = ShareSheetBinding.bind(llSdShare);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom_ad;
      RelativeLayout rlBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAd == null) {
        break missingId;
      }

      id = R.id.rv_top_title;
      RecyclerView rvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTopTitle == null) {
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

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_good_bad;
      TextView tvGoodBad = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodBad == null) {
        break missingId;
      }

      id = R.id.tv_important;
      TextView tvImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvImportant == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The first argument and flShare are the same
      // root view.
      return new FragmentExpressBinding((FrameLayout) rootView, cbGoodBad, cbImportant,
          expressRecyclerView, flShare, ivAd, ivClose, ivFilter, llDate, binding_llSdShare, llTop,
          rlBottomAd, rvTopTitle, smartRefreshLayout, topAdText, tvCalendarDate, tvGoodBad,
          tvImportant, tvTips);
    }
    // getResourceName turns the numeric id into its package-qualified type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
