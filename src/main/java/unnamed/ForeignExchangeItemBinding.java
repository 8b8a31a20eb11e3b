/*
 * Binds one inflated list-row layout to typed fields: the LinearLayout root, a price view and a
 * text-price label. Both inflate overloads inflate the row without letting the inflater attach it,
 * add it to the parent themselves when asked, and then pass it to bind. bind looks up each
 * required child by id and throws if either one is absent.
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

public final class ForeignExchangeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final TextView textPrice;

  private ForeignExchangeItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView price, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.price = price;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForeignExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the row itself rather than the parent, so the
    // row can be added by hand below.
    View root = inflater.inflate(R.layout.data_foreignexchange_recyclerview_next_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForeignExchangeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ForeignExchangeItemBinding((LinearLayout) rootView, price, textPrice);
    }
    // id still holds the id of the lookup that failed, so the message names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
