/*
 * Holds typed references to the views of the activity_data_global_detail layout so callers reach
 * them without their own lookups. Either inflate overload creates the view tree and hands it to
 * bind. bind finds eighteen child views by id in a fixed order and builds the holder only when all
 * of them are present. A missing view stops the search at the first absent id and raises a
 * NullPointerException that names that id. The root itself must be a FrameLayout, which the cast
 * at the end assumes.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.pellato.test.view.wheelpicker.widgets.WheelDatePicker;
import com.github.mikephil.charting.charts.CombinedChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class DataGlobalDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the view passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView nationalFlagImage;

  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout datePickContainer;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView dateCancelText;

  @NonNull
  public final TextView dateSureText;

  @NonNull
  public final TextView eiaTitleText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView titleTipText;

  @NonNull
  public final View dismissView;

  @NonNull
  public final WheelDatePicker datePicker;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each parameter
   * after checking all of them.
   */
  private DataGlobalDetailBinding(@NonNull FrameLayout rootView, @NonNull CombinedChart chart,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView backButton,
      @NonNull ImageView nationalFlagImage, @NonNull LinearLayout chartContainer,
      @NonNull LinearLayout titleContainer, @NonNull LinearLayout datePickContainer,
      @NonNull ScaleRatingBar ratingBar, @NonNull RecyclerView contentRecycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView dateCancelText,
      @NonNull TextView dateSureText, @NonNull TextView eiaTitleText, @NonNull TextView endTimeText,
      @NonNull TextView startTimeText, @NonNull TextView titleTipText, @NonNull View dismissView,
      @NonNull WheelDatePicker datePicker) {
    this.rootView = rootView;
    this.chart = chart;
    this.titleLayout = titleLayout;
    this.backButton = backButton;
    this.nationalFlagImage = nationalFlagImage;
    this.chartContainer = chartContainer;
    this.titleContainer = titleContainer;
    this.datePickContainer = datePickContainer;
    this.ratingBar = ratingBar;
    this.contentRecycler = contentRecycler;
    this.smartRefresh = smartRefresh;
    this.dateCancelText = dateCancelText;
    this.dateSureText = dateSureText;
    this.eiaTitleText = eiaTitleText;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.titleTipText = titleTipText;
    this.dismissView = dismissView;
    this.datePicker = datePicker;
  }

  /**
   * Narrows the interface's return type to FrameLayout, so callers can use the root as its
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DataGlobalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand.
   * The parent still supplies layout parameters. addView on a null parent would throw, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DataGlobalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_global_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view in the order below, and the first absent one ends the labelled block
   * early. For example, if chart_combined is found but con_title is not, the break leaves id at
   * R.id.con_title and the message names that resource. The cast of rootView to FrameLayout
   * happens only after all eighteen lookups succeed, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static DataGlobalDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // The block ends with a return, so the code after it runs only when a break jumps out of the
    // block.
    missingId: {
      id = R.id.chart_combined;
      CombinedChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.con_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      ImageView nationalFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagImage == null) {
        break missingId;
      }

      id = R.id.ll_eia_chart;
      LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartContainer == null) {
        break missingId;
      }

      id = R.id.ll_eia_title;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.ll_pick_date;
      LinearLayout datePickContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickContainer == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date_cancel;
      TextView dateCancelText = ViewBindings.findChildViewById(rootView, id);
      if (dateCancelText == null) {
        break missingId;
      }

      id = R.id.tv_date_sure;
      TextView dateSureText = ViewBindings.findChildViewById(rootView, id);
      if (dateSureText == null) {
        break missingId;
      }

      id = R.id.tv_eia_title;
      TextView eiaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eiaTitleText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView titleTipText = ViewBindings.findChildViewById(rootView, id);
      if (titleTipText == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.wheel_date;
      WheelDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each constructor argument satisfies
      // its @NonNull annotation.
      return new DataGlobalDetailBinding((FrameLayout) rootView, chart, titleLayout, backButton,
          nationalFlagImage, chartContainer, titleContainer, datePickContainer, ratingBar,
          contentRecycler, smartRefresh, dateCancelText, dateSureText, eiaTitleText, endTimeText,
          startTimeText, titleTipText, dismissView, datePicker);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
