/*
 * Binds the calendar content-top layout to typed view fields. Both inflate overloads expand the
 * layout resource and pass its root to bind. bind looks up thirteen child views by id in a fixed
 * order and builds the immutable binding from them and the root. Callers then reach views through
 * the public final fields and the hierarchy through getRoot. A missing child, or a root that is
 * not a LinearLayout, makes binding fail, so the layout resource and this class must change
 * together.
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
import com.pellato.test.view.JustifyTextView;

/**
 * Each public field holds the view found under its matching id. The private constructor sets all
 * of them once, and only bind calls it, after every lookup has succeeded.
 */
public final class DataCalendarContentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bvalue;

  @NonNull
  public final TextView country;

  @NonNull
  public final JustifyTextView define;

  @NonNull
  public final JustifyTextView frequency;

  @NonNull
  public final TextView predict;

  @NonNull
  public final TextView pvalue;

  @NonNull
  public final ImageView star;

  @NonNull
  public final JustifyTextView title;

  /**
   * Filled from the view with id inner_colck.
   */
  @NonNull
  public final TextView innerClock;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout ll12Container;

  @NonNull
  public final LinearLayout llRContainer;

  @NonNull
  public final LinearLayout rrContainer;

  private DataCalendarContentTopBinding(@NonNull LinearLayout rootView, @NonNull TextView bvalue,
      @NonNull TextView country, @NonNull JustifyTextView define, @NonNull JustifyTextView frequency,
      @NonNull TextView predict, @NonNull TextView pvalue, @NonNull ImageView star,
      @NonNull JustifyTextView title, @NonNull TextView innerClock,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout ll12Container,
      @NonNull LinearLayout llRContainer, @NonNull LinearLayout rrContainer) {
    this.rootView = rootView;
    this.bvalue = bvalue;
    this.country = country;
    this.define = define;
    this.frequency = frequency;
    this.predict = predict;
    this.pvalue = pvalue;
    this.star = star;
    this.title = title;
    this.innerClock = innerClock;
    this.llContainer = llContainer;
    this.ll12Container = ll12Container;
    this.llRContainer = llRContainer;
    this.rrContainer = rrContainer;
  }

  /**
   * Returns the outermost view, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * until someone adds it to a parent.
   */
  @NonNull
  public static DataCalendarContentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataCalendarContentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root rather than the parent,
    // so bind always receives the root; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.data_calendar_content_top_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order. The first missing one stops the search, so only
   * that id is reported even if several are absent.
   */
  @NonNull
  public static DataCalendarContentTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.data_calender_content_bvalue;
      TextView bvalue = ViewBindings.findChildViewById(rootView, id);
      if (bvalue == null) {
        break missingId;
      }

      id = R.id.data_calender_content_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.data_calender_content_define;
      JustifyTextView define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.data_calender_content_frequency;
      JustifyTextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.data_calender_content_predict;
      TextView predict = ViewBindings.findChildViewById(rootView, id);
      if (predict == null) {
        break missingId;
      }

      id = R.id.data_calender_content_pvalue;
      TextView pvalue = ViewBindings.findChildViewById(rootView, id);
      if (pvalue == null) {
        break missingId;
      }

      id = R.id.data_calender_content_star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.data_calender_content_title;
      JustifyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.inner_colck;
      TextView innerColck = ViewBindings.findChildViewById(rootView, id);
      if (innerColck == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_12;
      LinearLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll_r;
      LinearLayout llR = ViewBindings.findChildViewById(rootView, id);
      if (llR == null) {
        break missingId;
      }

      id = R.id.rr;
      LinearLayout rr = ViewBindings.findChildViewById(rootView, id);
      if (rr == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DataCalendarContentTopBinding((LinearLayout) rootView, bvalue, country, define,
          frequency, predict, pvalue, star, title, innerColck, ll, ll12, llR, rr);
    }
    // Converts the numeric id of the missing view into its resource name, of the form
    // package:id/entry, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
