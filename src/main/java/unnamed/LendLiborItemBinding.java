/*
 * Holds typed references to the views of one list row layout: a root LinearLayout, one plain View
 * and eighteen TextViews, named for country, data and periods from overnight to twelve months.
 * Callers either call inflate, which builds the layout and then binds it, or pass an existing root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. Because of this, any instance it returns has every field set.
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
 * A view binding class for the layout file {@code R.layout.data_lend_libor_recyclerview_item_layout}.
 */
public final class LendLiborItemBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aweek;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView eightMonths;

  @NonNull
  public final TextView elevenMonths;

  @NonNull
  public final TextView fiveMonths;

  @NonNull
  public final TextView fourMonths;

  @NonNull
  public final TextView lendingData;

  /**
   * Looked up under the resource id data_lengding_country, which is spelled differently from this
   * field.
   */
  @NonNull
  public final TextView lendingCountry;

  @NonNull
  public final TextView nineMonths;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView overnight;

  /**
   * The only child kept as a plain View rather than a TextView, so its layout element may be any
   * view type.
   */
  @NonNull
  public final View positionLine;

  @NonNull
  public final TextView sevenMonths;

  @NonNull
  public final TextView sixMonths;

  @NonNull
  public final TextView tenMonths;

  @NonNull
  public final TextView threeMonths;

  @NonNull
  public final TextView twelveMonths;

  @NonNull
  public final TextView twoMonths;

  @NonNull
  public final TextView twoWeekView;

  /**
   * Private, so instances come only from bind, after all nineteen child lookups have returned
   * non-null views.
   */
  private LendLiborItemBinding(@NonNull LinearLayout rootView, @NonNull TextView aweek,
      @NonNull TextView country, @NonNull TextView eightMonths, @NonNull TextView elevenMonths,
      @NonNull TextView fiveMonths, @NonNull TextView fourMonths, @NonNull TextView lendingData,
      @NonNull TextView lendingCountry, @NonNull TextView nineMonths, @NonNull TextView oneMonth,
      @NonNull TextView overnight, @NonNull View positionLine, @NonNull TextView sevenMonths,
      @NonNull TextView sixMonths, @NonNull TextView tenMonths, @NonNull TextView threeMonths,
      @NonNull TextView twelveMonths, @NonNull TextView twoMonths, @NonNull TextView twoWeekView) {
    this.rootView = rootView;
    this.aweek = aweek;
    this.country = country;
    this.eightMonths = eightMonths;
    this.elevenMonths = elevenMonths;
    this.fiveMonths = fiveMonths;
    this.fourMonths = fourMonths;
    this.lendingData = lendingData;
    this.lendingCountry = lendingCountry;
    this.nineMonths = nineMonths;
    this.oneMonth = oneMonth;
    this.overnight = overnight;
    this.positionLine = positionLine;
    this.sevenMonths = sevenMonths;
    this.sixMonths = sixMonths;
    this.tenMonths = tenMonths;
    this.threeMonths = threeMonths;
    this.twelveMonths = twelveMonths;
    this.twoMonths = twoMonths;
    this.twoWeekView = twoWeekView;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static LendLiborItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LendLiborItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params here; adding the view afterwards keeps the
    // returned root as the row itself, not the parent.
    View root = inflater.inflate(R.layout.data_lend_libor_recyclerview_item_layout, parent, false);
    // Asking to attach with a null parent reaches parent.addView and throws, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. The first one that returns null breaks out of the labelled
   * block, so later views are not searched and no instance is built.
   */
  @NonNull
  public static LendLiborItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.data_aweek;
      TextView aweek = ViewBindings.findChildViewById(rootView, id);
      if (aweek == null) {
        break missingId;
      }

      id = R.id.data_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.data_eightmonths;
      TextView eightMonths = ViewBindings.findChildViewById(rootView, id);
      if (eightMonths == null) {
        break missingId;
      }

      id = R.id.data_elevenmonths;
      TextView elevenMonths = ViewBindings.findChildViewById(rootView, id);
      if (elevenMonths == null) {
        break missingId;
      }

      id = R.id.data_fivemonths;
      TextView fiveMonths = ViewBindings.findChildViewById(rootView, id);
      if (fiveMonths == null) {
        break missingId;
      }

      id = R.id.data_fourmonths;
      TextView fourMonths = ViewBindings.findChildViewById(rootView, id);
      if (fourMonths == null) {
        break missingId;
      }

      id = R.id.data_lending_data;
      TextView lendingData = ViewBindings.findChildViewById(rootView, id);
      if (lendingData == null) {
        break missingId;
      }

      id = R.id.data_lengding_country;
      TextView lendingCountry = ViewBindings.findChildViewById(rootView, id);
      if (lendingCountry == null) {
        break missingId;
      }

      id = R.id.data_ninemonths;
      TextView nineMonths = ViewBindings.findChildViewById(rootView, id);
      if (nineMonths == null) {
        break missingId;
      }

      id = R.id.data_onemonths;
      TextView oneMonth = ViewBindings.findChildViewById(rootView, id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.data_overnight;
      TextView overnight = ViewBindings.findChildViewById(rootView, id);
      if (overnight == null) {
        break missingId;
      }

      id = R.id.data_position_line;
      View positionLine = ViewBindings.findChildViewById(rootView, id);
      if (positionLine == null) {
        break missingId;
      }

      id = R.id.data_sevenmonths;
      TextView sevenMonths = ViewBindings.findChildViewById(rootView, id);
      if (sevenMonths == null) {
        break missingId;
      }

      id = R.id.data_sixmonths;
      TextView sixMonths = ViewBindings.findChildViewById(rootView, id);
      if (sixMonths == null) {
        break missingId;
      }

      id = R.id.data_tenmonths;
      TextView tenMonths = ViewBindings.findChildViewById(rootView, id);
      if (tenMonths == null) {
        break missingId;
      }

      id = R.id.data_threemonths;
      TextView threeMonths = ViewBindings.findChildViewById(rootView, id);
      if (threeMonths == null) {
        break missingId;
      }

      id = R.id.data_twelvemonths;
      TextView twelveMonths = ViewBindings.findChildViewById(rootView, id);
      if (twelveMonths == null) {
        break missingId;
      }

      id = R.id.data_twomonths;
      TextView twoMonths = ViewBindings.findChildViewById(rootView, id);
      if (twoMonths == null) {
        break missingId;
      }

      id = R.id.data_twoweek_view;
      TextView twoWeekView = ViewBindings.findChildViewById(rootView, id);
      if (twoWeekView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast needs the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LendLiborItemBinding((LinearLayout) rootView, aweek, country, eightMonths,
          elevenMonths, fiveMonths, fourMonths, lendingData, lendingCountry, nineMonths, oneMonth,
          overnight, positionLine, sevenMonths, sixMonths, tenMonths, threeMonths, twelveMonths,
          twoMonths, twoWeekView);
    }
    // Turns the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
