/*
 * Wraps one inflated item layout whose root is a LinearLayout and exposes twenty-five of its child
 * views as public final fields. inflate creates the tree and passes the root to bind. bind looks
 * up each child by id in a fixed order, stops at the first lookup that returns null and throws
 * with that id's resource name. Only when every lookup succeeds does it build the binding, whose
 * tree callers place through getRoot.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.test.R;
import com.flyco.roundview.RoundLinearLayout;

public final class ExpressItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its LinearLayout type matches the cast bind
   * applies to the root view.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Every view field below is assigned once in the constructor and is non-null, because bind
   * builds an instance only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayout actualNoPublish;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView formerValueText;

  /**
   * Declared as AppCompatTextView, not TextView, so the view with this id must be that class or a
   * subclass; the lookup result is cast to the declared type on assignment.
   */
  @NonNull
  public final AppCompatTextView formerValue;

  @NonNull
  public final TextView indicatorActualValue;

  @NonNull
  public final TextView indicatorActualValueText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView startIcon;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final TextView month;

  /**
   * A rounded LinearLayout from an imported view library; the layout must declare that class or a
   * subclass for the cast to succeed.
   */
  @NonNull
  public final RoundLinearLayout moreNews;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final AppCompatTextView previewValue;

  @NonNull
  public final LinearLayout relative;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final AppCompatTextView firstAuxText;

  @NonNull
  public final AppCompatTextView secondAuxText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView pinnedText;

  @NonNull
  public final View showView;

  /**
   * Private; bind is the only caller, passing views in the same order as the fields are declared.
   */
  private ExpressItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout actualNoPublish,
      @NonNull ImageView clock, @NonNull LinearLayout date, @NonNull TextView day,
      @NonNull TextView formerValueText, @NonNull AppCompatTextView formerValue,
      @NonNull TextView indicatorActualValue, @NonNull TextView indicatorActualValueText,
      @NonNull ImageView shareIcon, @NonNull ImageView startIcon, @NonNull View line,
      @NonNull LinearLayout showLayout, @NonNull TextView month,
      @NonNull RoundLinearLayout moreNews, @NonNull TextView previewText,
      @NonNull AppCompatTextView previewValue, @NonNull LinearLayout relative,
      @NonNull RelativeLayout currentLayout, @NonNull AppCompatTextView firstAuxText,
      @NonNull AppCompatTextView secondAuxText, @NonNull TextView time,
      @NonNull TextView readText, @NonNull TextView title, @NonNull TextView pinnedText,
      @NonNull View showView) {
    this.root = root;
    this.actualNoPublish = actualNoPublish;
    this.clock = clock;
    this.date = date;
    this.day = day;
    this.formerValueText = formerValueText;
    this.formerValue = formerValue;
    this.indicatorActualValue = indicatorActualValue;
    this.indicatorActualValueText = indicatorActualValueText;
    this.shareIcon = shareIcon;
    this.startIcon = startIcon;
    this.line = line;
    this.showLayout = showLayout;
    this.month = month;
    this.moreNews = moreNews;
    this.previewText = previewText;
    this.previewValue = previewValue;
    this.relative = relative;
    this.currentLayout = currentLayout;
    this.firstAuxText = firstAuxText;
    this.secondAuxText = secondAuxText;
    this.time = time;
    this.readText = readText;
    this.title = title;
    this.pinnedText = pinnedText;
    this.showView = showView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build the root's layout parameters
   * from, and the result is not attached anywhere.
   */
  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true the inflater would return the parent instead of the
    // item root, and bind needs the item root itself. The parent still lends its layout parameters
    // when present.
    View root = inflater.inflate(R.layout.expressfragment_item_layout2, parent, false);
    // Attaching happens here only after inflation, so the view added to the parent is the same
    // root that the binding wraps.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressItemBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on a break, so it identifies the lookup that
    // failed.
    int id;
    // Labeled block used as a single exit: any missing view breaks out to the shared error path
    // instead of repeating the message code for each lookup.
    missingId: {
      // Lookups run in field order, so if several views are missing only the first in this
      // sequence is reported; with both clock and day absent, the error names clock.
      id = R.id.actual_no_publish;
      LinearLayout actualNoPublish = ViewBindings.findChildViewById(rootView, id);
      if (actualNoPublish == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.formervale_text;
      TextView formerValueText = ViewBindings.findChildViewById(rootView, id);
      if (formerValueText == null) {
        break missingId;
      }

      id = R.id.formervalue;
      AppCompatTextView formerValue = ViewBindings.findChildViewById(rootView, id);
      if (formerValue == null) {
        break missingId;
      }

      id = R.id.indicator_actual_value;
      TextView indicatorActualValue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorActualValue == null) {
        break missingId;
      }

      id = R.id.indicator_actualvalue_text;
      TextView indicatorActualValueText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorActualValueText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.moreNews;
      RoundLinearLayout moreNews = ViewBindings.findChildViewById(rootView, id);
      if (moreNews == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.preview_value;
      AppCompatTextView previewValue = ViewBindings.findChildViewById(rootView, id);
      if (previewValue == null) {
        break missingId;
      }

      id = R.id.relative;
      LinearLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_cur;
      RelativeLayout currentLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.text_liduoaoyuan;
      AppCompatTextView firstAuxText = ViewBindings.findChildViewById(rootView, id);
      if (firstAuxText == null) {
        break missingId;
      }

      id = R.id.text_likongyuanyou;
      AppCompatTextView secondAuxText = ViewBindings.findChildViewById(rootView, id);
      if (secondAuxText == null) {
        break missingId;
      }

      // This id comes from another package's R class, so the layout's time view must carry that
      // package's id, not one defined in this app's resources.
      id = com.lihang.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_jiedu;
      TextView readText = ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_zhiding;
      TextView pinnedText = ViewBindings.findChildViewById(rootView, id);
      if (pinnedText == null) {
        break missingId;
      }

      id = R.id.v_show;
      View showView = ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ExpressItemBinding((LinearLayout) rootView, actualNoPublish, clock, date, day,
          formerValueText, formerValue, indicatorActualValue, indicatorActualValueText, shareIcon,
          startIcon, line, showLayout, month, moreNews, previewText, previewValue, relative,
          currentLayout, firstAuxText, secondAuxText, time, readText, title, pinnedText, showView);
    }
    // getResourceName returns a package:type/entry string, so a missing R.id.v_show yields a
    // message ending in id/v_show.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partially bound when this throws, because the constructor is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
