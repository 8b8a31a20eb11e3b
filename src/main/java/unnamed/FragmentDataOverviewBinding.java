/*
 * Binds the fragment_data_overview layout, whose root is a SmartRefreshLayout, to typed fields for
 * its child views. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, and hands it to bind. bind looks each required view up by id in a fixed order and
 * constructs the binding only when all are found; the first absent one ends the lookup and its
 * resource name goes into a NullPointerException. The root itself fills refreshLayout, so no
 * lookup is made for it.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDataOverviewBinding implements ViewBinding {
  /**
   * The inflated root; refreshLayout holds the same object, so both refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LineChart chartFedReserve;

  /**
   * Looked up with an id from the com.lxj.xpopup R class rather than the app's own R, so the
   * layout's coordinator must carry that library's id.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final FrameLayout flCountdown;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvNavigate;

  @NonNull
  public final RecyclerView rvProbs;

  /**
   * Filled by casting the root, not by an id lookup, so it is never a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvContractPrice;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvFedReserveNewestData;

  @NonNull
  public final TextView tvFedReserveNewestDate;

  @NonNull
  public final TextView tvFedWatchTime;

  @NonNull
  public final TextView tvFederalReserveBalanceSheet;

  @NonNull
  public final TextView tvMeetingTime;

  /**
   * Typed as AppCompatTextView unlike the other text fields, so the view under tv_pub_time_value
   * must be an AppCompatTextView or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvPubTimeValue;

  @NonNull
  public final TextView tvToCalendar;

  @NonNull
  public final TextView tvToFedRate;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentDataOverviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LineChart chartFedReserve,
      @NonNull CoordinatorLayout coordinator, @NonNull CountdownView countdown,
      @NonNull FrameLayout flCountdown, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvNavigate,
      @NonNull RecyclerView rvProbs, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvContractPrice, @NonNull TextView tvCountdownTip,
      @NonNull TextView tvFedReserveNewestData, @NonNull TextView tvFedReserveNewestDate,
      @NonNull TextView tvFedWatchTime, @NonNull TextView tvFederalReserveBalanceSheet,
      @NonNull TextView tvMeetingTime, @NonNull AppCompatTextView tvPubTimeValue,
      @NonNull TextView tvToCalendar, @NonNull TextView tvToFedRate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chartFedReserve = chartFedReserve;
    this.coordinator = coordinator;
    this.countdown = countdown;
    this.flCountdown = flCountdown;
    this.rvCalendar = rvCalendar;
    this.rvCountry = rvCountry;
    this.rvNavigate = rvNavigate;
    this.rvProbs = rvProbs;
    this.refreshLayout = refreshLayout;
    this.tvContractPrice = tvContractPrice;
    this.tvCountdownTip = tvCountdownTip;
    this.tvFedReserveNewestData = tvFedReserveNewestData;
    this.tvFedReserveNewestDate = tvFedReserveNewestDate;
    this.tvFedWatchTime = tvFedWatchTime;
    this.tvFederalReserveBalanceSheet = tvFederalReserveBalanceSheet;
    this.tvMeetingTime = tvMeetingTime;
    this.tvPubTimeValue = tvPubTimeValue;
    this.tvToCalendar = tvToCalendar;
    this.tvToFedRate = tvToFedRate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches here, so attaching happens at
    // most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_data_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id holds the first view that
      // was not found; for example, with both rv_calendar and tv_to_fed_rate absent, the error
      // names rv_calendar because it is checked earlier.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart_fed_reserve;
      LineChart chartFedReserve = ViewBindings.findChildViewById(rootView, id);
      if (chartFedReserve == null) {
        break missingId;
      }

      id = com.lxj.xpopup.R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.countdown;
      CountdownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.fl_countdown;
      FrameLayout flCountdown = ViewBindings.findChildViewById(rootView, id);
      if (flCountdown == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.rv_navigate;
      RecyclerView rvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (rvNavigate == null) {
        break missingId;
      }

      id = R.id.rv_probs;
      RecyclerView rvProbs = ViewBindings.findChildViewById(rootView, id);
      if (rvProbs == null) {
        break missingId;
      }

      // The root is cast here, before the text views are looked up, so a root that is not a
      // SmartRefreshLayout throws ClassCastException even when later views are missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_contract_price;
      TextView tvContractPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPrice == null) {
        break missingId;
      }

      id = R.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_fed_reserve_newest_data;
      TextView tvFedReserveNewestData = ViewBindings.findChildViewById(rootView, id);
      if (tvFedReserveNewestData == null) {
        break missingId;
      }

      id = R.id.tv_fed_reserve_newest_date;
      TextView tvFedReserveNewestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFedReserveNewestDate == null) {
        break missingId;
      }

      id = R.id.tv_fed_watch_time;
      TextView tvFedWatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFedWatchTime == null) {
        break missingId;
      }

      id = R.id.tv_federal_reserve_balance_sheet;
      TextView tvFederalReserveBalanceSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvFederalReserveBalanceSheet == null) {
        break missingId;
      }

      id = R.id.tv_meeting_time;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tv_pub_time_value;
      AppCompatTextView tvPubTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_to_calendar;
      TextView tvToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvToCalendar == null) {
        break missingId;
      }

      id = R.id.tv_to_fed_rate;
      TextView tvToFedRate = ViewBindings.findChildViewById(rootView, id);
      if (tvToFedRate == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the root
      // field.
      return new FragmentDataOverviewBinding((SmartRefreshLayout) rootView, appBarLayout,
          chartFedReserve, coordinator, countdown, flCountdown, rvCalendar, rvCountry, rvNavigate,
          rvProbs, refreshLayout, tvContractPrice, tvCountdownTip, tvFedReserveNewestData,
          tvFedReserveNewestDate, tvFedWatchTime, tvFederalReserveBalanceSheet, tvMeetingTime,
          tvPubTimeValue, tvToCalendar, tvToFedRate);
    }
    // Converts the failing numeric id to its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
