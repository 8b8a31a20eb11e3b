/*
 * Binds the item_benchmark_price_layout layout to typed fields. inflate builds the view tree, then
 * bind looks up four required text views by ID and wraps them together with the LinearLayout root.
 * Callers use getRoot for the row view and the public fields to set text. The constructor is
 * private and only bind calls it, so every field is non-null once an instance exists.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class ItemBenchmarkPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvTradeAfternoonPrice;

  @NonNull
  public final AppCompatTextView tvTradeContract;

  @NonNull
  public final AppCompatTextView tvTradeDate;

  @NonNull
  public final AppCompatTextView tvTradeMorningPrice;

  private ItemBenchmarkPriceBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView tvTradeAfternoonPrice,
      @NonNull AppCompatTextView tvTradeContract, @NonNull AppCompatTextView tvTradeDate,
      @NonNull AppCompatTextView tvTradeMorningPrice) {
    this.rootLayout = rootLayout;
    this.tvTradeAfternoonPrice = tvTradeAfternoonPrice;
    this.tvTradeContract = tvTradeContract;
    this.tvTradeDate = tvTradeDate;
    this.tvTradeMorningPrice = tvTradeMorningPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBenchmarkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenchmarkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is forced off
    // here and done by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_benchmark_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenchmarkPriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the first missing view. For example, if tv_trade_contract is absent, the date and
    // morning-price lookups never run and the error names tv_trade_contract.
    missingId: {
      id = R.id.tv_trade_afternoon_price;
      AppCompatTextView tvTradeAfternoonPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAfternoonPrice == null) {
        break missingId;
      }

      id = R.id.tv_trade_contract;
      AppCompatTextView tvTradeContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeContract == null) {
        break missingId;
      }

      id = R.id.tv_trade_date;
      AppCompatTextView tvTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDate == null) {
        break missingId;
      }

      id = R.id.tv_trade_morning_price;
      AppCompatTextView tvTradeMorningPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeMorningPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemBenchmarkPriceBinding((LinearLayout) rootView, tvTradeAfternoonPrice,
          tvTradeContract, tvTradeDate, tvTradeMorningPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
