/*
 * View binding for data_chicang_tab_etf_layout, holding the LinearLayout root and seven children:
 * two RecyclerViews, two plain Views, a ScrollView and two LineCharts. Callers either inflate
 * through a static inflate method or bind a root that is already inflated. Both paths end in bind,
 * which fails at once when any required child is absent.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ChicangTabEtfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataEtfGoldRecyclerview;

  @NonNull
  public final RecyclerView dataEtfSilverRecyclerview;

  @NonNull
  public final View dataPositionLine;

  @NonNull
  public final View dataPositionLine1;

  @NonNull
  public final ScrollView etcScrollView;

  @NonNull
  public final LineChart etfBottomChart;

  @NonNull
  public final LineChart etfTopChart;

  private ChicangTabEtfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataEtfGoldRecyclerview, @NonNull RecyclerView dataEtfSilverRecyclerview,
      @NonNull View dataPositionLine, @NonNull View dataPositionLine1,
      @NonNull ScrollView etcScrollView, @NonNull LineChart etfBottomChart,
      @NonNull LineChart etfTopChart) {
    this.rootView = rootView;
    this.dataEtfGoldRecyclerview = dataEtfGoldRecyclerview;
    this.dataEtfSilverRecyclerview = dataEtfSilverRecyclerview;
    this.dataPositionLine = dataPositionLine;
    this.dataPositionLine1 = dataPositionLine1;
    this.etcScrollView = etcScrollView;
    this.etfBottomChart = etfBottomChart;
    this.etfTopChart = etfTopChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChicangTabEtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChicangTabEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params, then added by
    // hand only when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.data_chicang_tab_etf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChicangTabEtfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id of the missing view,
    // and the constructor is skipped.
    missingId: {
      id = R.id.data_etf_gold_recyclerview;
      RecyclerView dataEtfGoldRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataEtfGoldRecyclerview == null) {
        break missingId;
      }

      id = R.id.data_etf_silver_recyclerview;
      RecyclerView dataEtfSilverRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dataEtfSilverRecyclerview == null) {
        break missingId;
      }

      id = R.id.data_position_line;
      View dataPositionLine = ViewBindings.findChildViewById(rootView, id);
      if (dataPositionLine == null) {
        break missingId;
      }

      id = R.id.data_position_line1;
      View dataPositionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dataPositionLine1 == null) {
        break missingId;
      }

      id = R.id.etc_ScrollView;
      ScrollView etcScrollView = ViewBindings.findChildViewById(rootView, id);
      if (etcScrollView == null) {
        break missingId;
      }

      id = R.id.etf_bottom_chart;
      LineChart etfBottomChart = ViewBindings.findChildViewById(rootView, id);
      if (etfBottomChart == null) {
        break missingId;
      }

      id = R.id.etf_top_chart;
      LineChart etfTopChart = ViewBindings.findChildViewById(rootView, id);
      if (etfTopChart == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ChicangTabEtfBinding((LinearLayout) rootView, dataEtfGoldRecyclerview,
          dataEtfSilverRecyclerview, dataPositionLine, dataPositionLine1, etcScrollView,
          etfBottomChart, etfTopChart);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
