/*
 * Holds typed references to the views of the fragment_data_benchmark_price layout: a chart, a
 * list, a scroll view and a tip layout under a LinearLayout root. inflate builds the view tree and
 * hands it to bind. bind looks up each child by ID and fails fast with the missing resource's
 * name, and getRoot returns the root view itself.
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

public final class FragmentDataBenchmarkPriceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LineChart benchmarkChart;

    @NonNull
    public final RecyclerView dataBenchmarkRecyclerview;

    @NonNull
    public final NestedScrollView dataScrollView;

    @NonNull
    public final LinearLayout dataTipLayout;

    private FragmentDataBenchmarkPriceBinding(@NonNull LinearLayout rootLayout, @NonNull LineChart benchmarkChart, @NonNull RecyclerView dataBenchmarkRecyclerview, @NonNull NestedScrollView dataScrollView, @NonNull LinearLayout dataTipLayout) {
        this.rootLayout = rootLayout;
        this.benchmarkChart = benchmarkChart;
        this.dataBenchmarkRecyclerview = dataBenchmarkRecyclerview;
        this.dataScrollView = dataScrollView;
        this.dataTipLayout = dataTipLayout;
    }

    @NonNull
    public static FragmentDataBenchmarkPriceBinding bind(@NonNull View view) {
        // Children are looked up in order: chart, list, scroll view, tip layout. The first missing
        // one throws a NullPointerException naming its resource, and later ones are not checked.
        LineChart benchmarkChart = (LineChart) ViewBindings.findChildViewById(view, R.id.benchmark_chart);
        if (benchmarkChart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.benchmark_chart)));
        }
        RecyclerView dataBenchmarkRecyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.data_benchmark_recyclerview);
        if (dataBenchmarkRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.data_benchmark_recyclerview)));
        }
        NestedScrollView dataScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.data_scrollView);
        if (dataScrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.data_scrollView)));
        }
        LinearLayout dataTipLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.data_tip_layout);
        if (dataTipLayout != null) {
            // The root cast happens only after all four children were found.
            return new FragmentDataBenchmarkPriceBinding((LinearLayout) view, benchmarkChart, dataBenchmarkRecyclerview, dataScrollView, dataTipLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.data_tip_layout)));
    }

    @NonNull
    public static FragmentDataBenchmarkPriceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static FragmentDataBenchmarkPriceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the parent supply layout params without
        // adding the view here; attaching, if asked, happens through addView below.
        View root = layoutInflater.inflate(R.layout.fragment_data_benchmark_price, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null or addView throws.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
