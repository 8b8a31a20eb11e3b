/*
 * Holds typed references to the views of the item_express_text layout, so callers can reach them
 * without their own lookups. The inflate overloads create the layout from a LayoutInflater and
 * hand its root to bind. bind resolves each required child by id in a fixed order and passes them
 * all to the private constructor. The first child not found stops the lookups, and bind then
 * throws a NullPointerException naming that id's resource. The root must be a ConstraintLayout
 * because bind casts it, and it is exposed both through getRoot and the rootLayout field.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellato.test.R;

public final class ExpressTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conRightContent;

  @NonNull
  public final LinearLayout llBadBreed;

  @NonNull
  public final LinearLayout llBadDocument;

  @NonNull
  public final LinearLayout llGoodBadContent;

  @NonNull
  public final LinearLayout llGoodBreed;

  @NonNull
  public final LinearLayout llGoodDocument;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not looked up by id: bind fills it with the root view itself cast to ConstraintLayout, so it
   * always equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAnalyse;

  @NonNull
  public final TextView tvBadBreed;

  @NonNull
  public final TextView tvBadDocument;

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
   * Only called from bind after every required child has been found, so none of the stored
   * references is null.
   */
  private ExpressTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRightContent, @NonNull LinearLayout llBadBreed,
      @NonNull LinearLayout llBadDocument, @NonNull LinearLayout llGoodBadContent,
      @NonNull LinearLayout llGoodBreed, @NonNull LinearLayout llGoodDocument,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvAnalyse, @NonNull TextView tvBadBreed, @NonNull TextView tvBadDocument,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvContent, @NonNull TextView tvGoodBad,
      @NonNull TextView tvGoodBreed, @NonNull TextView tvGoodDocument,
      @NonNull TextView tvRelaLink, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTop, @NonNull View viewLine, @NonNull View viewTempCircle) {
    this.rootView = rootView;
    this.conRightContent = conRightContent;
    this.llBadBreed = llBadBreed;
    this.llBadDocument = llBadDocument;
    this.llGoodBadContent = llGoodBadContent;
    this.llGoodBreed = llGoodBreed;
    this.llGoodDocument = llGoodDocument;
    this.llTop = llTop;
    this.rootLayout = rootLayout;
    this.tvAnalyse = tvAnalyse;
    this.tvBadBreed = tvBadBreed;
    this.tvBadDocument = tvBadDocument;
    this.tvCalendarDate = tvCalendarDate;
    this.tvContent = tvContent;
    this.tvGoodBad = tvGoodBad;
    this.tvGoodBreed = tvGoodBreed;
    this.tvGoodDocument = tvGoodDocument;
    this.tvRelaLink = tvRelaLink;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.viewLine = viewLine;
    this.viewTempCircle = viewTempCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ExpressTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated layout root itself rather than the
    // parent, which is what bind needs; the parent is still passed so that layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.item_express_text, parent, false);
    // Attaching happens by hand after inflation when requested; this path calls addView on parent,
    // so a parent is needed whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and returns a binding over them, or throws if any
   * one is absent; rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ExpressTextItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was
    // missing.
    int id;
    // Each break out of this labelled block skips the constructor call and lands on the error path
    // below; the return inside the block is the only success exit.
    missingId: {
      id = R.id.con_right_content;
      ConstraintLayout conRightContent = ViewBindings.findChildViewById(rootView, id);
      if (conRightContent == null) {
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

      // The root is used directly instead of being searched for, so no id check applies to it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // Reached only when all twenty-one child lookups have succeeded.
      return new ExpressTextItemBinding((ConstraintLayout) rootView, conRightContent, llBadBreed,
          llBadDocument, llGoodBadContent, llGoodBreed, llGoodDocument, llTop, rootLayout,
          tvAnalyse, tvBadBreed, tvBadDocument, tvCalendarDate, tvContent, tvGoodBad, tvGoodBreed,
          tvGoodDocument, tvRelaLink, tvShare, tvTime, tvTop, viewLine, viewTempCircle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the tv_share lookup fails, id was last set to R.id.tv_share, so the message
    // ends with that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
