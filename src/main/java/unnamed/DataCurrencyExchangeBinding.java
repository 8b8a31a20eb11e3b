/*
 * Binds the currency exchange layout to typed view fields: two holder rows with their names, the
 * amount input, a calculation button, an exchange image and the result list. Both inflate
 * overloads expand the layout resource and hand its root to bind, which resolves eight child views
 * by id in order and builds the immutable binding. A missing child stops binding with an exception
 * naming its id, so the layout resource and these lookups must stay in step.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

/**
 * Fields are set once by the private constructor, which bind calls only after all eight lookups
 * returned a view.
 */
public final class DataCurrencyExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button calculationButton;

  @NonNull
  public final ImageView exchangeButton;

  @NonNull
  public final LinearLayout holdLayout;

  @NonNull
  public final LinearLayout holdLayout2;

  @NonNull
  public final TextView holdName;

  @NonNull
  public final TextView holdName2;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final RecyclerView exchangeRecyclerView;

  private DataCurrencyExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull Button calculationButton, @NonNull ImageView exchangeButton,
      @NonNull LinearLayout holdLayout, @NonNull LinearLayout holdLayout2,
      @NonNull TextView holdName, @NonNull TextView holdName2, @NonNull EditText numberInput,
      @NonNull RecyclerView exchangeRecyclerView) {
    this.rootView = rootView;
    this.calculationButton = calculationButton;
    this.exchangeButton = exchangeButton;
    this.holdLayout = holdLayout;
    this.holdLayout2 = holdLayout2;
    this.holdName = holdName;
    this.holdName2 = holdName2;
    this.numberInput = numberInput;
    this.exchangeRecyclerView = exchangeRecyclerView;
  }

  /**
   * Returns the root LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCurrencyExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.data_currency_exchange_layout, parent, false);
    // attachToParent true requires a non-null parent, else addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs, so the first absent view decides which id is
   * reported.
   */
  @NonNull
  public static DataCurrencyExchangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.data_currency_calculation;
      Button dataCurrencyCalculation = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyCalculation == null) {
        break missingId;
      }

      id = R.id.data_currency_exchange;
      ImageView dataCurrencyExchange = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyExchange == null) {
        break missingId;
      }

      id = R.id.data_currency_hold;
      LinearLayout dataCurrencyHold = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyHold == null) {
        break missingId;
      }

      id = R.id.data_currency_hold2;
      LinearLayout dataCurrencyHold2 = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyHold2 == null) {
        break missingId;
      }

      id = R.id.data_currency_hold_name;
      TextView dataCurrencyHoldName = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyHoldName == null) {
        break missingId;
      }

      id = R.id.data_currency_hold_name2;
      TextView dataCurrencyHoldName2 = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyHoldName2 == null) {
        break missingId;
      }

      id = R.id.data_currency_number;
      EditText dataCurrencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.data_exchange_recyclerview;
      RecyclerView dataExchangeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataExchangeRecyclerview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new DataCurrencyExchangeBinding((LinearLayout) rootView, dataCurrencyCalculation,
          dataCurrencyExchange, dataCurrencyHold, dataCurrencyHold2, dataCurrencyHoldName,
          dataCurrencyHoldName2, dataCurrencyNumber, dataExchangeRecyclerview);
    }
    // The resource name, such as package:id/data_currency_number, replaces the bare number in the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
