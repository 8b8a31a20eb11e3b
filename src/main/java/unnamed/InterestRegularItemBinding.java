/*
 * View binding for data_interest_regular_item_layout that inflates the layout and collects eleven
 * child views found by id. It exposes the LinearLayout root both privately and as interestLayout.
 * bind looks the children up in a fixed order and throws for the first one it cannot find, so a
 * layout that drops one of these ids fails when it is bound at run time. The container id comes
 * from the imported R class, and every other id is fully qualified to com.pellato.test.R.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.download.library.R;

public final class InterestRegularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText dataAmount1;

  @NonNull
  public final Button dataCalculation1;

  @NonNull
  public final TableRow dataCurrencytype1;

  @NonNull
  public final TextView dataInterest1;

  @NonNull
  public final TextView dataRate1;

  @NonNull
  public final TableRow dataStoragetype1;

  @NonNull
  public final TextView dataTotal1;

  /**
   * This is the same object as rootView and getRoot(); it is not looked up by id.
   */
  @NonNull
  public final LinearLayout interestLayout;

  @NonNull
  public final LinearLayout interestLinearlayout1;

  @NonNull
  public final TextView tvCurrencytype1;

  @NonNull
  public final TextView tvStoragetype1;

  private InterestRegularItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText dataAmount1,
      @NonNull Button dataCalculation1, @NonNull TableRow dataCurrencytype1,
      @NonNull TextView dataInterest1, @NonNull TextView dataRate1,
      @NonNull TableRow dataStoragetype1, @NonNull TextView dataTotal1,
      @NonNull LinearLayout interestLayout, @NonNull LinearLayout interestLinearlayout1,
      @NonNull TextView tvCurrencytype1, @NonNull TextView tvStoragetype1) {
    this.rootView = rootView;
    this.container = container;
    this.dataAmount1 = dataAmount1;
    this.dataCalculation1 = dataCalculation1;
    this.dataCurrencytype1 = dataCurrencytype1;
    this.dataInterest1 = dataInterest1;
    this.dataRate1 = dataRate1;
    this.dataStoragetype1 = dataStoragetype1;
    this.dataTotal1 = dataTotal1;
    this.interestLayout = interestLayout;
    this.interestLinearlayout1 = interestLinearlayout1;
    this.tvCurrencytype1 = tvCurrencytype1;
    this.tvStoragetype1 = tvStoragetype1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestRegularItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestRegularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.pellato.test.R, while the imported R is
    // com.download.library.R.
    View root = inflater.inflate(com.pellato.test.R.layout.data_interest_regular_item_layout, parent, false);
    // Attached by hand after inflating with attachToRoot false; parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestRegularItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id naming the missing view, so the constructor is never
    // reached.
    missingId: {
      // Resolved through the imported com.download.library.R, unlike every other id in this
      // method.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_amount1;
      EditText dataAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (dataAmount1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_calculation1;
      Button dataCalculation1 = ViewBindings.findChildViewById(rootView, id);
      if (dataCalculation1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_currencytype1;
      TableRow dataCurrencytype1 = ViewBindings.findChildViewById(rootView, id);
      if (dataCurrencytype1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_interest1;
      TextView dataInterest1 = ViewBindings.findChildViewById(rootView, id);
      if (dataInterest1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_rate1;
      TextView dataRate1 = ViewBindings.findChildViewById(rootView, id);
      if (dataRate1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_storagetype1;
      TableRow dataStoragetype1 = ViewBindings.findChildViewById(rootView, id);
      if (dataStoragetype1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.data_total1;
      TextView dataTotal1 = ViewBindings.findChildViewById(rootView, id);
      if (dataTotal1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.interest_linearlayout1;
      LinearLayout interestLinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (interestLinearlayout1 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this view can never be reported missing; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout interestLayout = (LinearLayout) rootView;

      id = com.pellato.test.R.id.tv_currencytype1;
      TextView tvCurrencytype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencytype1 == null) {
        break missingId;
      }

      id = com.pellato.test.R.id.tv_storagetype1;
      TextView tvStoragetype1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoragetype1 == null) {
        break missingId;
      }

      return new InterestRegularItemBinding((LinearLayout) rootView, container, dataAmount1,
          dataCalculation1, dataCurrencytype1, dataInterest1, dataRate1, dataStoragetype1,
          dataTotal1, interestLayout, interestLinearlayout1, tvCurrencytype1, tvStoragetype1);
    }
    // Resolves the last recorded id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
