/*
 * Binds the views of one central-rate list item layout. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up eight child views by id. If all of them are found, it
 * casts the root to LinearLayout and builds the binding, and getRoot later returns that root. If
 * any child is missing, bind throws a NullPointerException that names the absent resource.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellato.test.R;

/**
 * A view binding for {@code R.layout.data_centralrate_item_layout} layout file.
 */
public final class DataCentralRateItemBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout in bind, so a layout whose root is another view type fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Renamed from {@code data_centralbank_country}
   */
  @NonNull
  public final TextView country;

  /**
   * Renamed from {@code data_centralbank_countrycontent}
   */
  @NonNull
  public final TextView countryContent;

  /**
   * Renamed from {@code data_centralbank_dollar}
   */
  @NonNull
  public final ImageView dollar;

  /**
   * Renamed from {@code data_centralbank_interestrate}
   */
  @NonNull
  public final TextView interestRate;

  /**
   * Renamed from {@code data_centralbank_nexttime}
   */
  @NonNull
  public final TextView nextTime;

  /**
   * Renamed from {@code data_centralbank_point}
   */
  @NonNull
  public final TextView point;

  /**
   * Renamed from {@code data_centralbank_time}
   */
  @NonNull
  public final TextView time;

  /**
   * Renamed from {@code up_or_down}
   */
  @NonNull
  public final ImageView upOrDown;

  private DataCentralRateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView country,
      @NonNull TextView countryContent, @NonNull ImageView dollar,
      @NonNull TextView interestRate, @NonNull TextView nextTime, @NonNull TextView point,
      @NonNull TextView time, @NonNull ImageView upOrDown) {
    this.rootView = rootView;
    this.country = country;
    this.countryContent = countryContent;
    this.dollar = dollar;
    this.interestRate = interestRate;
    this.nextTime = nextTime;
    this.point = point;
    this.time = time;
    this.upOrDown = upOrDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataCentralRateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build the root's layout parameters from a parent, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCentralRateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent. The parent is still used to build layout parameters, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.data_centralrate_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataCentralRateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so only the first missing view is
    // reported, even when several are absent.
    missingId: {
      id = R.id.data_centralbank_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.data_centralbank_countrycontent;
      TextView countryContent = ViewBindings.findChildViewById(rootView, id);
      if (countryContent == null) {
        break missingId;
      }

      id = R.id.data_centralbank_dollar;
      ImageView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.data_centralbank_interestrate;
      TextView interestRate = ViewBindings.findChildViewById(rootView, id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.data_centralbank_nexttime;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.data_centralbank_point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.data_centralbank_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.up_or_down;
      ImageView upOrDown = ViewBindings.findChildViewById(rootView, id);
      if (upOrDown == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views.
      return new DataCentralRateItemBinding((LinearLayout) rootView, country, countryContent,
          dollar, interestRate, nextTime, point, time, upOrDown);
    }
    // id still holds the last id tried, and getResourceName turns it into the fully qualified
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
