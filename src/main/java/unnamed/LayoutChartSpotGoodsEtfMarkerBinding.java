/*
 * Binds the views of the layout_chart_spot_goods_etf_marker layout, a LinearLayout root holding
 * twelve TextViews. inflate builds the tree and passes it to bind, which looks each TextView up by
 * id, one after another, and constructs the binding only once all twelve are found. The binding
 * then exposes each TextView as a public final field beside the root.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * never reassigned.
 */
public final class LayoutChartSpotGoodsEtfMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvDate;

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

  /**
   * Parameter order must match the argument order in bind; every parameter after the root is a
   * TextView, so a swapped pair still compiles but wires the wrong view to a field.
   */
  private LayoutChartSpotGoodsEtfMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArkb, @NonNull TextView tvBitb, @NonNull TextView tvBrrr,
      @NonNull TextView tvBtco, @NonNull TextView tvBtcw, @NonNull TextView tvDate,
      @NonNull TextView tvEzbc, @NonNull TextView tvFbtc, @NonNull TextView tvGbtc,
      @NonNull TextView tvHodl, @NonNull TextView tvIbit, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvArkb = tvArkb;
    this.tvBitb = tvBitb;
    this.tvBrrr = tvBrrr;
    this.tvBtco = tvBtco;
    this.tvBtcw = tvBtcw;
    this.tvDate = tvDate;
    this.tvEzbc = tvEzbc;
    this.tvFbtc = tvFbtc;
    this.tvGbtc = tvGbtc;
    this.tvHodl = tvHodl;
    this.tvIbit = tvIbit;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_spot_goods_etf_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartSpotGoodsEtfMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.tv_arkb;
      TextView tvArkb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArkb == null) {
        break missingId;
      }

      id = R.id.tv_bitb;
      TextView tvBitb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBitb == null) {
        break missingId;
      }

      id = R.id.tv_brrr;
      TextView tvBrrr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrrr == null) {
        break missingId;
      }

      id = R.id.tv_btco;
      TextView tvBtco = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtco == null) {
        break missingId;
      }

      id = R.id.tv_btcw;
      TextView tvBtcw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtcw == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ezbc;
      TextView tvEzbc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEzbc == null) {
        break missingId;
      }

      id = R.id.tv_fbtc;
      TextView tvFbtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFbtc == null) {
        break missingId;
      }

      id = R.id.tv_gbtc;
      TextView tvGbtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGbtc == null) {
        break missingId;
      }

      id = R.id.tv_hodl;
      TextView tvHodl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHodl == null) {
        break missingId;
      }

      id = R.id.tv_ibit;
      TextView tvIbit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIbit == null) {
        break missingId;
      }

      // tv_total is the last check, so reaching the return means all twelve lookups succeeded.
      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a layout with another root type throws
      // ClassCastException here.
      return new LayoutChartSpotGoodsEtfMarkerBinding((LinearLayout) rootView, tvArkb, tvBitb,
          tvBrrr, tvBtco, tvBtcw, tvDate, tvEzbc, tvFbtc, tvGbtc, tvHodl, tvIbit, tvTotal);
    }
    // id holds the failing lookup; e.g. if tv_arkb exists but tv_bitb does not, the message gives
    // tv_bitb's resource name and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
