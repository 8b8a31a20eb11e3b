/*
 * Wraps one inflated item_express_pic layout, keeping its root ConstraintLayout and 23 views: two
 * ConstraintLayouts (one is the root itself), six LinearLayouts, a RecyclerView, twelve TextViews
 * and two plain Views. The inflate methods build the tree and call bind. bind finds 22 of those
 * views by id in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming it. The fields are final and set only in the private constructor, so once bind returns,
 * each of them is non-null and fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public final class ExpressPicBinding implements ViewBinding {
  /**
   * The same object as main; bind casts the given view to ConstraintLayout for both.
   */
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
   * Not found by id: it is the root view itself, so a layout whose root is no longer a
   * ConstraintLayout breaks bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; whoever uses the
   * binding has to do that.
   */
  @NonNull
  public final RecyclerView rvPic;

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

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTempCircle;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ExpressPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRightContent, @NonNull LinearLayout llBadBreed,
      @NonNull LinearLayout llBadDocument, @NonNull LinearLayout llGoodBadContent,
      @NonNull LinearLayout llGoodBreed, @NonNull LinearLayout llGoodDocument,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout main, @NonNull RecyclerView rvPic,
      @NonNull TextView tvAnalyse, @NonNull TextView tvBadBreed, @NonNull TextView tvBadDocument,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvContent, @NonNull TextView tvGoodBad,
      @NonNull TextView tvGoodBreed, @NonNull TextView tvGoodDocument, @NonNull TextView tvRelaLink,
      @NonNull TextView tvShare, @NonNull TextView tvTime, @NonNull TextView tvTop,
      @NonNull View viewLine, @NonNull View viewTempCircle) {
    this.rootView = rootView;
    this.conRightContent = conRightContent;
    this.llBadBreed = llBadBreed;
    this.llBadDocument = llBadDocument;
    this.llGoodBadContent = llGoodBadContent;
    this.llGoodBreed = llGoodBreed;
    this.llGoodDocument = llGoodDocument;
    this.llTop = llTop;
    this.main = main;
    this.rvPic = rvPic;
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
    // Returns the same object as main.
    return rootView;
  }

  @NonNull
  public static ExpressPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes parent only a source of layout params; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_express_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressPicBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    // Any null lookup breaks to the error code after this block; only a full set of views reaches
    // the return.
    missingId: {
      // Lookups run in this order; if tv_share is absent, every earlier lookup has succeeded, id
      // is left as R.id.tv_share and the last four lookups are skipped.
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

      // This step sits between the lookups but does not change id, so it can never be the reported
      // missing view; a wrong root type throws ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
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

      // rootView is cast again here, so the first argument and main are one and the same object.
      return new ExpressPicBinding((ConstraintLayout) rootView, conRightContent, llBadBreed,
          llBadDocument, llGoodBadContent, llGoodBreed, llGoodDocument, llTop, main, rvPic,
          tvAnalyse, tvBadBreed, tvBadDocument, tvCalendarDate, tvContent, tvGoodBad, tvGoodBreed,
          tvGoodDocument, tvRelaLink, tvShare, tvTime, tvTop, viewLine, viewTempCircle);
    }
    // Turns the failing id into its package:id/entry resource name, e.g. ending in id/tv_share in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a partial binding, keeps every public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
