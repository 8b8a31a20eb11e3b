/*
 * Mirrors a value selection on one chart onto a set of linked charts and passes selection events
 * to an optional callback. When nothing is selected, it clears highlights on every linked chart.
 * When a value is selected, it gives each linked chart a highlight at the same x, with the draw
 * position shifted by a chart height, and only the primary chart keeps drawing markers.
 */
package unnamed;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartSelectionSync implements OnChartValueSelectedListener {
    private BarLineChartBase primaryChart;

    private BarLineChartBase[] linkedCharts;
    private SelectionCallback listener;

    public interface  SelectionCallback {
        void nothingSelected();
        void valueSelected(Entry entry,BarLineChartBase primaryChart);
    }

    /**
     * The callback is null here, so selection events only update the linked charts.
     */
    public ChartSelectionSync(BarLineChartBase primaryChart,   BarLineChartBase... linkedCharts) {
        this(null, primaryChart,linkedCharts);
    }

    public ChartSelectionSync(SelectionCallback listener, BarLineChartBase primaryChart, BarLineChartBase... linkedCharts) {
        this.listener=listener;
        this.primaryChart=primaryChart;
        this.linkedCharts=linkedCharts;
    }
    @Override
    public void onNothingSelected() {

        if (linkedCharts != null) {
            for (BarLineChartBase chart : linkedCharts) {
                chart.highlightValues(null);
            }
        }
        if(listener!=null){
            listener.nothingSelected();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (linkedCharts != null) {
            for (BarLineChartBase chart : linkedCharts) {
                // Markers are turned on for the primary chart and off for each linked chart, so
                // the marker appears only on the primary chart.
                primaryChart.setDrawMarkers(true);
                chart.setDrawMarkers(false);
                float yVal=h.getDrawY() ;
                float y=h.getY();
                // The draw y is shifted by chart type. For a bar chart, the primary chart's height
                // is subtracted: a draw y of 120 with a height of 300 gives -180. For a combined
                // chart, the linked chart's own height is added. Any other type keeps the
                // highlight's raw y value.
                if(chart instanceof BarChart){
                     y = yVal - primaryChart.getHeight();
                }else if(chart instanceof CombinedChart){
                    y = yVal + chart.getHeight();
                }

                Highlight highlight = new Highlight(h.getX(), Float.NaN, 0);
                highlight.setDraw(h.getX(),y);
                chart.highlightValues(new Highlight[]{highlight});
            }
        }
        if(listener!=null){
            listener.valueSelected(e,primaryChart);
        }
    }

}
