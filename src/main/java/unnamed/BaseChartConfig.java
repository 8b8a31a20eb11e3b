package unnamed;

/**
 * Zoom ladder and layout settings the K-line render reads: how many zoom steps in and out, how
 * many candles a portrait chart shows at first, and the height of the x-axis label band between
 * the candles and the indicator charts (the same default as ChartStyle).
 */
public class BaseChartConfig {
    private int zoomInTimes = 3;
    private int zoomOutTimes = 3;
    private int portraitDefaultVisibleCount = 60;
    private float xLabelViewHeight = 48f;

    public int getZoomInTimes() {
        return zoomInTimes;
    }

    public int getZoomOutTimes() {
        return zoomOutTimes;
    }

    public int getPortraitDefaultVisibleCount() {
        return portraitDefaultVisibleCount;
    }

    public float getXLabelViewHeight() {
        return xLabelViewHeight;
    }
}
