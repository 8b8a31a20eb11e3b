package unnamed;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * Keeps linked charts zoomed and scrolled together with the chart the user touches: every
 * translate or scale of the source chart copies its zoom matrix onto the linked charts. When a
 * gesture ends the callback hears the lowest visible x and whether the first value is in view.
 * Double taps go to chartDoubleTapped.
 */
public abstract class ChartGestureHandler implements OnChartGestureListener {

    public interface GestureCallback {
        void edgeLoad(float xMin, boolean isShowEdgeLine);
    }

    private final GestureCallback callback;
    private final Chart srcChart;
    private final Chart[] dstCharts;

    public ChartGestureHandler(GestureCallback callback, Chart srcChart, Chart[] dstCharts) {
        this.callback = callback;
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
    }

    public abstract void chartDoubleTapped(MotionEvent me);

    private void syncCharts() {
        Matrix srcMatrix = srcChart.getViewPortHandler().getMatrixTouch();
        if (dstCharts == null) {
            return;
        }
        for (Chart dstChart : dstCharts) {
            if (dstChart != null) {
                dstChart.getViewPortHandler().refresh(srcMatrix, dstChart, true);
            }
        }
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
        if (callback != null && srcChart instanceof BarLineChartBase) {
            BarLineChartBase chart = (BarLineChartBase) srcChart;
            float xMin = chart.getLowestVisibleX();
            callback.edgeLoad(xMin, xMin <= chart.getXAxis().mAxisMinimum);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        chartDoubleTapped(me);
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }
}
