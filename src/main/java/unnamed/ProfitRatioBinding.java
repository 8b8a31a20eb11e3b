/*
 * Binds a NestedScrollView-rooted layout holding a combined chart, two line charts, a
 * ConstraintLayout container, two text views and a plain view. inflate always inflates without
 * attaching, optionally adds the root to the parent, and then delegates to bind. bind resolves
 * seven children by id in a fixed order and stops at the first one missing. The resulting binding
 * holds all of them non-null.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pellato.test.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 赚赔比
 */
public final class ProfitRatioBinding implements ViewBinding {
    /**
     * 组合图表
     */
    @NonNull
    public final CombinedChart combinedChart;
    /**
     * 图表l1
     */
    @NonNull
    public final LineChart chartLine1;
    /**
     * 图表l2
     */
    @NonNull
    public final LineChart chartLine2;
    @NonNull
    public final ConstraintLayout llChart;
    @NonNull
    public final TextView tvGanTan;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewHighlightLine;
    /**
     * The scroll view that every other field sits under.
     */
    @NonNull
    private final NestedScrollView root;

    private ProfitRatioBinding(@NonNull NestedScrollView root,
            @NonNull CombinedChart combinedChart, @NonNull LineChart chartLine1,
            @NonNull LineChart chartLine2, @NonNull ConstraintLayout llChart,
            @NonNull TextView tvGanTan, @NonNull TextView tvTime,
            @NonNull View viewHighlightLine) {
        this.root = root;
        this.combinedChart = combinedChart;
        this.chartLine1 = chartLine1;
        this.chartLine2 = chartLine2;
        this.llChart = llChart;
        this.tvGanTan = tvGanTan;
        this.tvTime = tvTime;
        this.viewHighlightLine = viewHighlightLine;
    }

    @NonNull
    public static ProfitRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfitRatioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, so layout params come from the parent while the add happens only on
        // request; the parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.fragment_profit_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfitRatioBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in field order; id always holds the one being searched, so the first missing
        // view is the one reported.
        missingId: {
            id = R.id.chart_combined;
            CombinedChart combinedChart = ViewBindings.findChildViewById(rootView, id);
            if (combinedChart == null) {
                break missingId;
            }

            id = R.id.chart_line1;
            LineChart chartLine1 = ViewBindings.findChildViewById(rootView, id);
            if (chartLine1 == null) {
                break missingId;
            }

            id = R.id.chart_line2;
            LineChart chartLine2 = ViewBindings.findChildViewById(rootView, id);
            if (chartLine2 == null) {
                break missingId;
            }

            id = R.id.ll_chart;
            ConstraintLayout llChart = ViewBindings.findChildViewById(rootView, id);
            if (llChart == null) {
                break missingId;
            }

            id = R.id.tv_gan_tan;
            TextView tvGanTan = ViewBindings.findChildViewById(rootView, id);
            if (tvGanTan == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_highlight_line;
            // A plain View lookup, so any view type under this id is accepted.
            View viewHighlightLine = ViewBindings.findChildViewById(rootView, id);
            if (viewHighlightLine == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so binding a root of another type fails here
            // with a ClassCastException.
            return new ProfitRatioBinding((NestedScrollView) rootView, combinedChart, chartLine1,
                    chartLine2, llChart, tvGanTan, tvTime, viewHighlightLine);
        }
        // Converts the numeric id to its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll view passed in at bind time.
        return root;
    }
}
