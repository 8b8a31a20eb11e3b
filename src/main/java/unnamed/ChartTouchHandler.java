package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Reports a chart's highlight to the screen while the finger is down: on every down or move
 * that leaves a value highlighted the callback may draw its shared highlight line, and when the
 * highlight is gone it is told to hide it. The touch still goes on to the chart.
 */
public class ChartTouchHandler implements View.OnTouchListener {

    public interface TouchCallback {
        void enableHighlight(MotionEvent e, BarLineChartBase chart);

        void disableHighlight();
    }

    private final BarLineChartBase chart;
    private final TouchCallback callback;

    public ChartTouchHandler(BarLineChartBase chart, TouchCallback callback) {
        this.chart = chart;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The chart handles the touch first, so its highlight is up to date below.
        boolean handled = chart.onTouchEvent(event);
        int action = event.getActionMasked();
        if (callback != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            if (chart.valuesToHighlight()) {
                callback.enableHighlight(event, chart);
            } else {
                callback.disableHighlight();
            }
        }
        return handled;
    }
}
