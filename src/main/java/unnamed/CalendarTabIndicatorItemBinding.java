/*
 * Binds the children of a calendar indicator item layout to typed final fields, so callers reach
 * each view without repeated lookups. Either inflate method builds the hierarchy from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind finds each required
 * child by ID in a fixed order, casts the root to LinearLayout, and builds the object through the
 * private constructor. If any child is absent, bind throws with the resource name of the first
 * missing ID, so a layout edit that drops or renames a view fails at bind time.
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

public final class CalendarTabIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actualNoPublish;

  @NonNull
  public final ImageView countryLogo;

  @NonNull
  public final TextView formervalueText;

  @NonNull
  public final TextView formervalue;

  @NonNull
  public final TextView indicatorActualValue;

  @NonNull
  public final TextView indicatorActualvalueText;

  @NonNull
  public final TextView indicatorContent;

  @NonNull
  public final TextView indicatorTime;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView previewValue;

  @NonNull
  public final ImageView ratingnum;

  @NonNull
  public final TextView textLiduoaoyuan;

  @NonNull
  public final TextView textLikongyuanyou;

  private CalendarTabIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actualNoPublish, @NonNull ImageView countryLogo,
      @NonNull TextView formervalueText, @NonNull TextView formervalue,
      @NonNull TextView indicatorActualValue, @NonNull TextView indicatorActualvalueText,
      @NonNull TextView indicatorContent, @NonNull TextView indicatorTime, @NonNull ImageView ivClock,
      @NonNull TextView previewText, @NonNull TextView previewValue, @NonNull ImageView ratingnum,
      @NonNull TextView textLiduoaoyuan, @NonNull TextView textLikongyuanyou) {
    this.rootView = rootView;
    this.actualNoPublish = actualNoPublish;
    this.countryLogo = countryLogo;
    this.formervalueText = formervalueText;
    this.formervalue = formervalue;
    this.indicatorActualValue = indicatorActualValue;
    this.indicatorActualvalueText = indicatorActualvalueText;
    this.indicatorContent = indicatorContent;
    this.indicatorTime = indicatorTime;
    this.ivClock = ivClock;
    this.previewText = previewText;
    this.previewValue = previewValue;
    this.ratingnum = ratingnum;
    this.textLiduoaoyuan = textLiduoaoyuan;
    this.textLikongyuanyou = textLikongyuanyou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root element's layout params against a
    // parent, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, because inflating with true would return the parent
    // rather than the layout root that bind expects. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.data_calendar_tab_indicator_item_layout, parent, false);
    if (attachToParent) {
      // Callers that pass true for attachToParent must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabIndicatorItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // view was missing.
    int id;
    // Every failed lookup breaks out of this block, and the only other exit is the return.
    // Reaching the code after the block therefore means the lookup for the current id returned
    // null.
    missingId: {
      id = R.id.actual_no_publish;
      LinearLayout actualNoPublish = ViewBindings.findChildViewById(rootView, id);
      if (actualNoPublish == null) {
        break missingId;
      }

      id = R.id.country_logo;
      ImageView countryLogo = ViewBindings.findChildViewById(rootView, id);
      if (countryLogo == null) {
        break missingId;
      }

      // The ID spelled formervale_text fills the formervalueText field.
      id = R.id.formervale_text;
      TextView formervaleText = ViewBindings.findChildViewById(rootView, id);
      if (formervaleText == null) {
        break missingId;
      }

      id = R.id.formervalue;
      TextView formervalue = ViewBindings.findChildViewById(rootView, id);
      if (formervalue == null) {
        break missingId;
      }

      id = R.id.indicator_actual_value;
      TextView indicatorActualValue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorActualValue == null) {
        break missingId;
      }

      id = R.id.indicator_actualvalue_text;
      TextView indicatorActualvalueText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorActualvalueText == null) {
        break missingId;
      }

      id = R.id.indicator_content;
      TextView indicatorContent = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContent == null) {
        break missingId;
      }

      id = R.id.indicator_time;
      TextView indicatorTime = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTime == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.preview_value;
      TextView previewValue = ViewBindings.findChildViewById(rootView, id);
      if (previewValue == null) {
        break missingId;
      }

      id = R.id.ratingnum;
      ImageView ratingnum = ViewBindings.findChildViewById(rootView, id);
      if (ratingnum == null) {
        break missingId;
      }

      id = R.id.text_liduoaoyuan;
      TextView textLiduoaoyuan = ViewBindings.findChildViewById(rootView, id);
      if (textLiduoaoyuan == null) {
        break missingId;
      }

      id = R.id.text_likongyuanyou;
      TextView textLikongyuanyou = ViewBindings.findChildViewById(rootView, id);
      if (textLikongyuanyou == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new CalendarTabIndicatorItemBinding((LinearLayout) rootView, actualNoPublish,
          countryLogo, formervaleText, formervalue, indicatorActualValue,
          indicatorActualvalueText, indicatorContent, indicatorTime, ivClock, previewText,
          previewValue, ratingnum, textLiduoaoyuan, textLikongyuanyou);
    }
    // Turns the numeric ID into its package:type/entry name. For example, if country_logo is
    // absent, id still holds R.id.country_logo and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
