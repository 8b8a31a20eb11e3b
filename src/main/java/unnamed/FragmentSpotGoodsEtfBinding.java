/*
 * Inflates a layout whose root is a SmartRefreshLayout and binds its charts, lists and text views
 * to fields. Both inflate overloads end in bind, which looks up views by id in a fixed order. When
 * several views are absent, the NullPointerException names only the first. The root is bound
 * twice, as rootView for getRoot and as refreshLayout, and both hold the same object.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpotGoodsEtfBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final BarChart historyDealChart;

  @NonNull
  public final LinearLayout listContent;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final RecyclerView traderRecycler;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvArkb;

  @NonNull
  public final TextView tvBitb;

  @NonNull
  public final TextView tvBrrr;

  @NonNull
  public final TextView tvBtco;

  @NonNull
  public final TextView tvBtcw;

  @NonNull
  public final TextView tvEzbc;

  @NonNull
  public final TextView tvFbtc;

  @NonNull
  public final TextView tvGbtc;

  @NonNull
  public final TextView tvHodl;

  @NonNull
  public final TextView tvIbit;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalChangeType;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * Each argument is stored as given. The constructor is private, and its one call is in bind,
   * after each looked-up view has been checked for null.
   */
  private FragmentSpotGoodsEtfBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CombinedChart combinedChart, @NonNull BarChart historyDealChart,
      @NonNull LinearLayout listContent, @NonNull RecyclerView contentRecycler,
      @NonNull RecyclerView traderRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvArkb, @NonNull TextView tvBitb, @NonNull TextView tvBrrr,
      @NonNull TextView tvBtco, @NonNull TextView tvBtcw, @NonNull TextView tvEzbc,
      @NonNull TextView tvFbtc, @NonNull TextView tvGbtc, @NonNull TextView tvHodl,
      @NonNull TextView tvIbit, @NonNull TextView tvTotal, @NonNull TextView tvTotalChangeType,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.combinedChart = combinedChart;
    this.historyDealChart = historyDealChart;
    this.listContent = listContent;
    this.contentRecycler = contentRecycler;
    this.traderRecycler = traderRecycler;
    this.refreshLayout = refreshLayout;
    this.tvArkb = tvArkb;
    this.tvBitb = tvBitb;
    this.tvBrrr = tvBrrr;
    this.tvBtco = tvBtco;
    this.tvBtcw = tvBtcw;
    this.tvEzbc = tvEzbc;
    this.tvFbtc = tvFbtc;
    this.tvGbtc = tvGbtc;
    this.tvHodl = tvHodl;
    this.tvIbit = tvIbit;
    this.tvTotal = tvTotal;
    this.tvTotalChangeType = tvTotalChangeType;
    this.tvUpdateTime = tvUpdateTime;
  }

  /**
   * Returns the same object that refreshLayout holds.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotGoodsEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout parameters built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotGoodsEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens by hand below. Passing
    // parent still lets the inflater build layout parameters for the root. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spot_goods_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotGoodsEtfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the failing id,
    // which the code after the block turns into the error message.
    missingId: {
      // Field names and ids differ here; for example, combinedChart is found under chart_combined.
      // A rename in the layout must therefore be matched on these lines.
      id = R.id.chart_combined;
      CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
      if (combinedChart == null) {
        break missingId;
      }

      id = R.id.chart_history_deal;
      BarChart historyDealChart = ViewBindings.findChildViewById(rootView, id);
      if (historyDealChart == null) {
        break missingId;
      }

      id = R.id.ll_list_content;
      LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.rv_trader;
      RecyclerView traderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (traderRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SmartRefreshLayout. It runs
      // before the text view lookups, so a wrong root type is reported that way even if text views
      // are also missing.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_arkb;
      TextView tvArkb = ViewBindings.findChildViewById(rootView, id);
      if (tvArkb == null) {
        break missingId;
      }

      id = R.id.tv_bitb;
      TextView tvBitb = ViewBindings.findChildViewById(rootView, id);
      if (tvBitb == null) {
        break missingId;
      }

      id = R.id.tv_brrr;
      TextView tvBrrr = ViewBindings.findChildViewById(rootView, id);
      if (tvBrrr == null) {
        break missingId;
      }

      id = R.id.tv_btco;
      TextView tvBtco = ViewBindings.findChildViewById(rootView, id);
      if (tvBtco == null) {
        break missingId;
      }

      id = R.id.tv_btcw;
      TextView tvBtcw = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcw == null) {
        break missingId;
      }

      id = R.id.tv_ezbc;
      TextView tvEzbc = ViewBindings.findChildViewById(rootView, id);
      if (tvEzbc == null) {
        break missingId;
      }

      id = R.id.tv_fbtc;
      TextView tvFbtc = ViewBindings.findChildViewById(rootView, id);
      if (tvFbtc == null) {
        break missingId;
      }

      id = R.id.tv_gbtc;
      TextView tvGbtc = ViewBindings.findChildViewById(rootView, id);
      if (tvGbtc == null) {
        break missingId;
      }

      id = R.id.tv_hodl;
      TextView tvHodl = ViewBindings.findChildViewById(rootView, id);
      if (tvHodl == null) {
        break missingId;
      }

      id = R.id.tv_ibit;
      TextView tvIbit = ViewBindings.findChildViewById(rootView, id);
      if (tvIbit == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_change_type;
      TextView tvTotalChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChangeType == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all eighteen looked-up views were
      // found.
      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same object, cast once here and once above.
      return new FragmentSpotGoodsEtfBinding((SmartRefreshLayout) rootView, combinedChart,
          historyDealChart, listContent, contentRecycler, traderRecycler, refreshLayout, tvArkb,
          tvBitb, tvBrrr, tvBtco, tvBtcw, tvEzbc, tvFbtc, tvGbtc, tvHodl, tvIbit, tvTotal,
          tvTotalChangeType, tvUpdateTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
