/*
 * Binds one inflated row layout to typed references for its views, so callers reach each child
 * without repeated lookups. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind looks up every required child by id in a fixed order, stops at the first one
 * that is absent and throws a NullPointerException naming that id. Only when all 29 looked-up
 * children are found does bind call the private constructor, so a returned binding holds no null
 * view. getRoot and rootContainer both give back the layout's own root view.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemExpressCalendarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as rootContainer,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and since the constructor is
   * private, only through bind, which has checked that lookup for null first.
   */
  @NonNull
  public final ConstraintLayout conRightContent;

  @NonNull
  public final ConstraintLayout conValue;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final LinearLayout llBadBreed;

  @NonNull
  public final LinearLayout llBadDocument;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodBadContent;

  @NonNull
  public final LinearLayout llGoodBreed;

  @NonNull
  public final LinearLayout llGoodDocument;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AppCompatTextView tvActualValue;

  @NonNull
  public final TextView tvAnalyse;

  @NonNull
  public final TextView tvBadBreed;

  @NonNull
  public final TextView tvBadDocument;

  @NonNull
  public final AppCompatTextView tvBeforeValue;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoodBad;

  @NonNull
  public final TextView tvGoodBreed;

  @NonNull
  public final TextView tvGoodDocument;

  @NonNull
  public final AppCompatTextView tvPredictValue;

  @NonNull
  public final TextView tvRelaLink;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTempCircle;

  /**
   * Private so that instances come only from bind, which has already rejected any missing child;
   * the references are stored as given, without a second check.
   */
  private ItemExpressCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRightContent, @NonNull ConstraintLayout conValue,
      @NonNull ImageView ivNationalFlag, @NonNull LinearLayout llBadBreed,
      @NonNull LinearLayout llBadDocument, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGoodBadContent, @NonNull LinearLayout llGoodBreed,
      @NonNull LinearLayout llGoodDocument, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout rootContainer, @NonNull ScaleRatingBar ratingBar,
      @NonNull RecyclerView rvTag, @NonNull AppCompatTextView tvActualValue,
      @NonNull TextView tvAnalyse, @NonNull TextView tvBadBreed, @NonNull TextView tvBadDocument,
      @NonNull AppCompatTextView tvBeforeValue, @NonNull TextView tvCalendarDate,
      @NonNull TextView tvContent, @NonNull TextView tvGoodBad, @NonNull TextView tvGoodBreed,
      @NonNull TextView tvGoodDocument, @NonNull AppCompatTextView tvPredictValue,
      @NonNull TextView tvRelaLink, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTop, @NonNull View viewLine, @NonNull View viewTempCircle) {
    this.rootView = rootView;
    this.conRightContent = conRightContent;
    this.conValue = conValue;
    this.ivNationalFlag = ivNationalFlag;
    this.llBadBreed = llBadBreed;
    this.llBadDocument = llBadDocument;
    this.llBottom = llBottom;
    this.llGoodBadContent = llGoodBadContent;
    this.llGoodBreed = llGoodBreed;
    this.llGoodDocument = llGoodDocument;
    this.llTop = llTop;
    this.rootContainer = rootContainer;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvActualValue = tvActualValue;
    this.tvAnalyse = tvAnalyse;
    this.tvBadBreed = tvBadBreed;
    this.tvBadDocument = tvBadDocument;
    this.tvBeforeValue = tvBeforeValue;
    this.tvCalendarDate = tvCalendarDate;
    this.tvContent = tvContent;
    this.tvGoodBad = tvGoodBad;
    this.tvGoodBreed = tvGoodBreed;
    this.tvGoodDocument = tvGoodDocument;
    this.tvPredictValue = tvPredictValue;
    this.tvRelaLink = tvRelaLink;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
    this.viewTempCircle = viewTempCircle;
  }

  /**
   * Returns the root typed as ConstraintLayout, which is the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is not attached anywhere.
   */
  @NonNull
  public static ItemExpressCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout's own
   * root rather than parent; parent still supplies the root's layout params. When attachToParent
   * is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemExpressCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated item_express_calendar tree and fails on the first
   * required child it cannot find; the root must be a ConstraintLayout or the cast into
   * rootContainer throws ClassCastException.
   */
  @NonNull
  public static ItemExpressCalendarBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when the block is left by break it still names
    // the view that was missing.
    int id;
    // Every break jumps past the return to the error code below the block; the block itself can
    // only end in that return, so the error code runs only after a break.
    missingId: {
      // The order of lookups only decides which id the error names: if both con_value and tv_share
      // are absent, the message names con_value, because it is checked first.
      id = R.id.con_right_content;
      ConstraintLayout conRightContent = ViewBindings.findChildViewById(rootView, id);
      if (conRightContent == null) {
        break missingId;
      }

      id = R.id.con_value;
      ConstraintLayout conValue = ViewBindings.findChildViewById(rootView, id);
      if (conValue == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.ll_bad_breed;
      LinearLayout llBadBreed = ViewBindings.findChildViewById(rootView, id);
      if (llBadBreed == null) {
        break missingId;
      }

      id = R.id.ll_bad_document;
      LinearLayout llBadDocument = ViewBindings.findChildViewById(rootView, id);
      if (llBadDocument == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_good_bad_content;
      LinearLayout llGoodBadContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoodBadContent == null) {
        break missingId;
      }

      id = R.id.ll_good_breed;
      LinearLayout llGoodBreed = ViewBindings.findChildViewById(rootView, id);
      if (llGoodBreed == null) {
        break missingId;
      }

      id = R.id.ll_good_document;
      LinearLayout llGoodDocument = ViewBindings.findChildViewById(rootView, id);
      if (llGoodDocument == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // A cast, not a lookup: the root itself becomes rootContainer, so no id is checked. A root
      // of another type throws ClassCastException here, once the ten lookups before it have
      // passed.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_actual_value;
      AppCompatTextView tvActualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvActualValue == null) {
        break missingId;
      }

      id = R.id.tv_analyse;
      TextView tvAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_bad_breed;
      TextView tvBadBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvBadBreed == null) {
        break missingId;
      }

      id = R.id.tv_bad_document;
      TextView tvBadDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvBadDocument == null) {
        break missingId;
      }

      id = R.id.tv_before_value;
      AppCompatTextView tvBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeValue == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good_bad;
      TextView tvGoodBad = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodBad == null) {
        break missingId;
      }

      id = R.id.tv_good_breed;
      TextView tvGoodBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodBreed == null) {
        break missingId;
      }

      id = R.id.tv_good_document;
      TextView tvGoodDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDocument == null) {
        break missingId;
      }

      id = R.id.tv_predict_value;
      AppCompatTextView tvPredictValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictValue == null) {
        break missingId;
      }

      id = R.id.tv_rela_link;
      TextView tvRelaLink = ViewBindings.findChildViewById(rootView, id);
      if (tvRelaLink == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_temp_circle;
      View viewTempCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewTempCircle == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned a view; the root is cast again to fill the
      // private rootView field.
      return new ItemExpressCalendarBinding((ConstraintLayout) rootView, conRightContent, conValue,
          ivNationalFlag, llBadBreed, llBadDocument, llBottom, llGoodBadContent, llGoodBreed,
          llGoodDocument, llTop, rootContainer, ratingBar, rvTag, tvActualValue, tvAnalyse,
          tvBadBreed, tvBadDocument, tvBeforeValue, tvCalendarDate, tvContent, tvGoodBad,
          tvGoodBreed, tvGoodDocument, tvPredictValue, tvRelaLink, tvShare, tvTime, tvTop, viewLine,
          viewTempCircle);
    }
    // getResourceName turns the integer id into its full resource name for the message. The local
    // variable and the label share a name without conflict, since Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull result always holds a fully bound
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
