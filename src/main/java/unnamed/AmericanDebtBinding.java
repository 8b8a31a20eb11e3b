/*
 * Binds the activity_american_debt layout. Either inflate overload inflates it and passes the root
 * to bind, which finds the LineChart, the NestedScrollView and the RecyclerView by id and wraps
 * them with the root in a new instance. Callers use the three public final fields and getRoot. If
 * any of the three ids is absent, bind throws a NullPointerException naming the first absent one
 * in lookup order.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.LineChart;

public final class AmericanDebtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart benchmarkChart;

  @NonNull
  public final NestedScrollView dataScrollView;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Called only from bind, and only once all three lookups have returned non-null views.
   */
  private AmericanDebtBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart benchmarkChart, @NonNull NestedScrollView dataScrollView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.benchmarkChart = benchmarkChart;
    this.dataScrollView = dataScrollView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmericanDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmericanDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root itself reaches bind. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_american_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmericanDebtBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.benchmark_chart;
      LineChart benchmarkChart = ViewBindings.findChildViewById(rootView, id);
      if (benchmarkChart == null) {
        break missingId;
      }

      id = R.id.data_scrollView;
      NestedScrollView dataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dataScrollView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a LinearLayout; any other class throws a
      // ClassCastException here instead of the missing-id error.
      return new AmericanDebtBinding((LinearLayout) rootView, benchmarkChart, dataScrollView,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
