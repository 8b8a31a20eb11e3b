/*
 * Binds the views of the item_data_bank_currency_exchange layout to typed fields. inflate builds
 * the view tree and passes it to bind, which looks up seven required children by id and hands
 * them, with the root, to the private constructor. The root must be a LinearLayout and every child
 * id must resolve, or bind throws instead of returning a partly filled object. The instance only
 * holds references and sets no content itself.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;

public final class DataBankCurrencyExchangeItemBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatTextView tvBuy1;

  @NonNull public final AppCompatTextView tvBuy2;

  @NonNull public final TextView tvCurrency;

  @NonNull public final AppCompatTextView tvReduced;

  @NonNull public final AppCompatTextView tvSell1;

  @NonNull public final AppCompatTextView tvSell2;

  @NonNull public final TextView tvTime;

  private DataBankCurrencyExchangeItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBuy1,
      @NonNull AppCompatTextView tvBuy2,
      @NonNull TextView tvCurrency,
      @NonNull AppCompatTextView tvReduced,
      @NonNull AppCompatTextView tvSell1,
      @NonNull AppCompatTextView tvSell2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvCurrency = tvCurrency;
    this.tvReduced = tvReduced;
    this.tvSell1 = tvSell1;
    this.tvSell2 = tvSell2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataBankCurrencyExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataBankCurrencyExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the parent only supplies layout params; the root is
    // added by hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_bank_currency_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataBankCurrencyExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view. The checks run in the order shown, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.tv_buy_1;
      AppCompatTextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_2;
      AppCompatTextView tvBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_reduced;
      AppCompatTextView tvReduced = ViewBindings.findChildViewById(rootView, id);
      if (tvReduced == null) {
        break missingId;
      }

      id = R.id.tv_sell_1;
      AppCompatTextView tvSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_2;
      AppCompatTextView tvSell2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DataBankCurrencyExchangeItemBinding((LinearLayout) rootView, tvBuy1, tvBuy2,
          tvCurrency, tvReduced, tvSell1, tvSell2, tvTime);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
