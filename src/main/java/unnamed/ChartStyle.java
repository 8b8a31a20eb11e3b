/*
 * Holds the chart's look as mutable fields with fixed defaults. Renderers read them through
 * getters, and only some of them can be changed through setters. Colours are Android ARGB ints
 * whose top byte is alpha, so 0xFF... is opaque. Setters store the value as given, with no range
 * check and no redraw, so a change shows only when a renderer next reads the field. A field
 * without a setter keeps its default for the object's whole life.
 */
package unnamed;

/**
 * Sizes (px) and colours of every part of the K-line chart: candles, axes and grid, labels and
 * markers, the highlight, and each indicator line. The renderers read it through
 * AbstractRender.getSizeColor(); the quote screens set the user's colours on it.
 */
public class ChartStyle {
    /**
     * setIncreasingColor changes only this field, so increasingBgColor keeps its default RGB under
     * its own alpha.
     */
    private int increasingColor = 0xFFE94B4B;
    /**
     * There is no setter, so this stays 2 px. The rsi, kdj, time-line and macd line widths are
     * fixed the same way.
     */
    private float maLineSize = 2f;
    private int decreasingColor = 0xFF2DB97A;
    private float rsiLineSize = 2f;
    /**
     * Axis and grid lines default to 1 px, half the 2 px of the indicator lines. axisColor and
     * gridColor can be set, but their widths cannot.
     */
    private float axisSize = 1f;
    private int axisColor = 0xFFE5E8ED;
    /**
     * Has a getter only, so it stays 0xFF8E9AAB whatever other colours are set.
     */
    private int neutralColor = 0xFF8E9AAB;
    /**
     * Text defaults are 26 px for labels, extremum labels and markers, and 30 px for the loading
     * and error texts.
     */
    private float candleExtremumLabelSize = 26f;
    private float timeLineSize = 2f;
    private float kdjLineSize = 2f;
    /**
     * yhighlightColor, thighlightColor, timeLineColor, ymarkerBorderColor and the tmarker colours
     * all start as 0xFF3C7BF7 but are separate fields. Setting one leaves the rest at the default,
     * and timeLineColor and tmarkerTextColor cannot be set at all.
     */
    private int yhighlightColor = 0xFF3C7BF7;
    private float xLabelSize = 26f;
    /**
     * Alpha 0x33 is 51 of 255, about 20% opacity, over the same RGB as increasingColor (E94B4B).
     * decreasingBgColor pairs 0x33 with decreasingColor's 2DB97A in the same way.
     */
    private int increasingBgColor = 0x33E94B4B;
    /**
     * The field, getter and setter share the spelling Lable, so a rename has to change all three
     * and every caller.
     */
    private int candleExtremumLableColor = 0xFF333333;
    /**
     * yLabelColor and xLabelColor share 0xFF8E9AAB with neutralColor by default, but each has its
     * own setter.
     */
    private float yLabelSize = 26f;
    private int yLabelColor = 0xFF8E9AAB;
    private int timeLineColor = 0xFF3C7BF7;
    private int thighlightColor = 0xFF3C7BF7;
    /**
     * Like hhAndLLTextColor below, this has a getter only.
     */
    private int outstandingBgColor = 0xFFF5F6F8;
    private int hhAndLLTextColor = 0xFF333333;
    private float candleBorderSize = 2f;
    /**
     * A 48 px strip against the 26 px default xLabelSize leaves 22 px. setXLabelSize changes the
     * text alone, because this height has no setter.
     */
    private float xLabelViewHeight = 48f;
    private int xLabelColor = 0xFF8E9AAB;
    /**
     * The line colours of wr, trix, rsi, roc, rocma, pdi, mdi, adx, adxr, matrix, kdj, expma,
     * expm4, boll, bias, br, ar, diff and dea each have a getter and a setter. h2LineColor has a
     * getter only.
     */
    private int wr2LineColor = 0xFFF5A623;
    private int wr1LineColor = 0xFF3C7BF7;
    private int trixLineColor = 0xFFD54FE0;
    private int rsi3LineColor = 0xFF2DB97A;
    private int rsi2LineColor = 0xFFE94B4B;
    private int rsi1LineColor = 0xFF8E9AAB;
    private int rocmaLineColor = 0xFFF5A623;
    private int rocLineColor = 0xFF3C7BF7;
    private int pdiLineColor = 0xFFD54FE0;
    private int mdiLineColor = 0xFF2DB97A;
    private int matrixLineColor = 0xFFE94B4B;
    /**
     * markerTextSize can be set, but markerTextColor, at 0xFF8E9AAB, cannot.
     */
    private float markerTextSize = 26f;
    private int markerTextColor = 0xFF8E9AAB;
    private int kdjKLineColor = 0xFFF5A623;
    private int kdjJLineColor = 0xFF3C7BF7;
    private int kdjDLineColor = 0xFFD54FE0;
    /**
     * Shares 0xFF2DB97A with decreasingColor, yet setDecreasingColor does not change it.
     */
    private int h2LineColor = 0xFF2DB97A;
    private float gridSize = 1f;
    /**
     * The grid default 0xFFEFF1F4 differs from axisColor's 0xFFE5E8ED, and setting one does not
     * change the other.
     */
    private int gridColor = 0xFFEFF1F4;
    private int expma3LineColor = 0xFFE94B4B;
    private int expma2LineColor = 0xFF8E9AAB;
    private int expma1LineColor = 0xFFF5A623;
    private int expm4LineColor = 0xFF3C7BF7;
    private int decreasingBgColor = 0x332DB97A;
    private int bollUpperLineColor = 0xFFD54FE0;
    private int bollMidLineColor = 0xFF2DB97A;
    private int bollLowerLineColor = 0xFFE94B4B;
    private int adxrLineColor = 0xFF8E9AAB;
    private int adxLineColor = 0xFFF5A623;
    /**
     * The y and t marker borders are 2 px, with no setter for either width. Only their colours are
     * settable.
     */
    private float ymarkerBorderSize = 2f;
    private int ymarkerBorderColor = 0xFF3C7BF7;
    private float tmarkerTextSize = 26f;
    private int tmarkerTextColor = 0xFF3C7BF7;
    private float tmarkerBorderSize = 2f;
    private int tmarkerBorderColor = 0xFF3C7BF7;
    /**
     * Neither the size nor the colour of this line has a setter, so it stays 2 px in 0xFFFF9800.
     */
    private float moreAndEmptyLineSize = 2f;
    private int moreAndEmptyLineColor = 0xFFFF9800;
    private float markerBorderSize = 2f;
    private int markerBorderColor = 0xFF8E9AAB;
    private float macdLineSize = 2f;
    private int macdHighlightTextColor = 0xFF333333;
    /**
     * The six colours ma5 to ma90 have getters only, so no setter call changes them.
     */
    private int ma90Color = 0xFFD54FE0;
    private int ma60Color = 0xFF2DB97A;
    private int ma5Color = 0xFFE94B4B;
    private int ma30Color = 0xFF8E9AAB;
    private int ma20Color = 0xFFF5A623;
    private int ma10Color = 0xFF3C7BF7;
    /**
     * The loading and error texts use 30 px and fixed colours, and none of the three fields of
     * either can be set.
     */
    private float loadingTextSize = 30f;
    private int loadingTextColor = 0xFFD54FE0;
    /**
     * loadingText and errorText are fixed English strings with no setter, so other wording means
     * changing these defaults.
     */
    private String loadingText = "Loading...";
    /**
     * The highlight width is fixed at 2 px; only its colour has a setter.
     */
    private float highlightSize = 2f;
    private int highlightColor = 0xFF8E9AAB;
    private float errorTextSize = 30f;
    private int errorTextColor = 0xFF2DB97A;
    private String errorText = "No data";
    private int diffLineColor = 0xFFE94B4B;
    private int deaLineColor = 0xFF8E9AAB;
    private int brLineColor = 0xFFF5A623;
    private int bias3LineColor = 0xFF3C7BF7;
    private int bias2LineColor = 0xFFD54FE0;
    private int bias1LineColor = 0xFF2DB97A;
    private int arLineColor = 0xFFE94B4B;

    public int getIncreasingColor() {
        return increasingColor;
    }

    /**
     * The value is stored as given. A colour written without alpha, such as 0xE94B4B, has top byte
     * 0 and so is fully transparent.
     */
    public void setIncreasingColor(int increasingColor) {
        this.increasingColor = increasingColor;
    }

    public float getMaLineSize() {
        return maLineSize;
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    /**
     * Does not touch decreasingBgColor, which has no setter and keeps 0x332DB97A.
     */
    public void setDecreasingColor(int decreasingColor) {
        this.decreasingColor = decreasingColor;
    }

    public float getRsiLineSize() {
        return rsiLineSize;
    }

    public float getAxisSize() {
        return axisSize;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(int axisColor) {
        this.axisColor = axisColor;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public float getCandleExtremumLabelSize() {
        return candleExtremumLabelSize;
    }

    public float getTimeLineSize() {
        return timeLineSize;
    }

    public float getKdjLineSize() {
        return kdjLineSize;
    }

    public int getYhighlightColor() {
        return yhighlightColor;
    }

    public void setYhighlightColor(int yhighlightColor) {
        this.yhighlightColor = yhighlightColor;
    }

    public float getXLabelSize() {
        return xLabelSize;
    }

    /**
     * No bound is checked: 0 or a negative size is stored and returned by getXLabelSize unchanged.
     */
    public void setXLabelSize(float xLabelSize) {
        this.xLabelSize = xLabelSize;
    }

    public int getIncreasingBgColor() {
        return increasingBgColor;
    }

    public int getCandleExtremumLableColor() {
        return candleExtremumLableColor;
    }

    public void setCandleExtremumLableColor(int candleExtremumLableColor) {
        this.candleExtremumLableColor = candleExtremumLableColor;
    }

    public float getYLabelSize() {
        return yLabelSize;
    }

    public void setYLabelSize(float yLabelSize) {
        this.yLabelSize = yLabelSize;
    }

    public int getYLabelColor() {
        return yLabelColor;
    }

    public void setYLabelColor(int yLabelColor) {
        this.yLabelColor = yLabelColor;
    }

    public int getTimeLineColor() {
        return timeLineColor;
    }

    public int getThighlightColor() {
        return thighlightColor;
    }

    public void setThighlightColor(int thighlightColor) {
        this.thighlightColor = thighlightColor;
    }

    public int getOutstandingBgColor() {
        return outstandingBgColor;
    }

    public int getHhAndLLTextColor() {
        return hhAndLLTextColor;
    }

    public float getCandleBorderSize() {
        return candleBorderSize;
    }

    /**
     * The x-label strip height is 48 px by default and stays fixed for this object.
     */
    public float getXLabelViewHeight() {
        return xLabelViewHeight;
    }

    public int getXLabelColor() {
        return xLabelColor;
    }

    public void setXLabelColor(int xLabelColor) {
        this.xLabelColor = xLabelColor;
    }

    public int getWr2LineColor() {
        return wr2LineColor;
    }

    public void setWr2LineColor(int wr2LineColor) {
        this.wr2LineColor = wr2LineColor;
    }

    public int getWr1LineColor() {
        return wr1LineColor;
    }

    public void setWr1LineColor(int wr1LineColor) {
        this.wr1LineColor = wr1LineColor;
    }

    public int getTrixLineColor() {
        return trixLineColor;
    }

    public void setTrixLineColor(int trixLineColor) {
        this.trixLineColor = trixLineColor;
    }

    public int getRsi3LineColor() {
        return rsi3LineColor;
    }

    public void setRsi3LineColor(int rsi3LineColor) {
        this.rsi3LineColor = rsi3LineColor;
    }

    public int getRsi2LineColor() {
        return rsi2LineColor;
    }

    public void setRsi2LineColor(int rsi2LineColor) {
        this.rsi2LineColor = rsi2LineColor;
    }

    public int getRsi1LineColor() {
        return rsi1LineColor;
    }

    public void setRsi1LineColor(int rsi1LineColor) {
        this.rsi1LineColor = rsi1LineColor;
    }

    public int getRocmaLineColor() {
        return rocmaLineColor;
    }

    public void setRocmaLineColor(int rocmaLineColor) {
        this.rocmaLineColor = rocmaLineColor;
    }

    public int getRocLineColor() {
        return rocLineColor;
    }

    public void setRocLineColor(int rocLineColor) {
        this.rocLineColor = rocLineColor;
    }

    public int getPdiLineColor() {
        return pdiLineColor;
    }

    public void setPdiLineColor(int pdiLineColor) {
        this.pdiLineColor = pdiLineColor;
    }

    public int getMdiLineColor() {
        return mdiLineColor;
    }

    public void setMdiLineColor(int mdiLineColor) {
        this.mdiLineColor = mdiLineColor;
    }

    public int getMatrixLineColor() {
        return matrixLineColor;
    }

    public void setMatrixLineColor(int matrixLineColor) {
        this.matrixLineColor = matrixLineColor;
    }

    public float getMarkerTextSize() {
        return markerTextSize;
    }

    public void setMarkerTextSize(float markerTextSize) {
        this.markerTextSize = markerTextSize;
    }

    public int getMarkerTextColor() {
        return markerTextColor;
    }

    public int getKdjKLineColor() {
        return kdjKLineColor;
    }

    public void setKdjKLineColor(int kdjKLineColor) {
        this.kdjKLineColor = kdjKLineColor;
    }

    public int getKdjJLineColor() {
        return kdjJLineColor;
    }

    public void setKdjJLineColor(int kdjJLineColor) {
        this.kdjJLineColor = kdjJLineColor;
    }

    public int getKdjDLineColor() {
        return kdjDLineColor;
    }

    public void setKdjDLineColor(int kdjDLineColor) {
        this.kdjDLineColor = kdjDLineColor;
    }

    public int getH2LineColor() {
        return h2LineColor;
    }

    public float getGridSize() {
        return gridSize;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getExpma3LineColor() {
        return expma3LineColor;
    }

    public void setExpma3LineColor(int expma3LineColor) {
        this.expma3LineColor = expma3LineColor;
    }

    public int getExpma2LineColor() {
        return expma2LineColor;
    }

    public void setExpma2LineColor(int expma2LineColor) {
        this.expma2LineColor = expma2LineColor;
    }

    public int getExpma1LineColor() {
        return expma1LineColor;
    }

    public void setExpma1LineColor(int expma1LineColor) {
        this.expma1LineColor = expma1LineColor;
    }

    public int getExpm4LineColor() {
        return expm4LineColor;
    }

    public void setExpm4LineColor(int expm4LineColor) {
        this.expm4LineColor = expm4LineColor;
    }

    /**
     * Read-only tint; see increasingBgColor for how its alpha and RGB are made up.
     */
    public int getDecreasingBgColor() {
        return decreasingBgColor;
    }

    public int getBollUpperLineColor() {
        return bollUpperLineColor;
    }

    public void setBollUpperLineColor(int bollUpperLineColor) {
        this.bollUpperLineColor = bollUpperLineColor;
    }

    public int getBollMidLineColor() {
        return bollMidLineColor;
    }

    public void setBollMidLineColor(int bollMidLineColor) {
        this.bollMidLineColor = bollMidLineColor;
    }

    public int getBollLowerLineColor() {
        return bollLowerLineColor;
    }

    public void setBollLowerLineColor(int bollLowerLineColor) {
        this.bollLowerLineColor = bollLowerLineColor;
    }

    public int getAdxrLineColor() {
        return adxrLineColor;
    }

    public void setAdxrLineColor(int adxrLineColor) {
        this.adxrLineColor = adxrLineColor;
    }

    public int getAdxLineColor() {
        return adxLineColor;
    }

    public void setAdxLineColor(int adxLineColor) {
        this.adxLineColor = adxLineColor;
    }

    public float getYmarkerBorderSize() {
        return ymarkerBorderSize;
    }

    public int getYmarkerBorderColor() {
        return ymarkerBorderColor;
    }

    public void setYmarkerBorderColor(int ymarkerBorderColor) {
        this.ymarkerBorderColor = ymarkerBorderColor;
    }

    /**
     * tmarkerTextSize can be set, but tmarkerTextColor, read below, cannot.
     */
    public float getTmarkerTextSize() {
        return tmarkerTextSize;
    }

    public void setTmarkerTextSize(float tmarkerTextSize) {
        this.tmarkerTextSize = tmarkerTextSize;
    }

    public int getTmarkerTextColor() {
        return tmarkerTextColor;
    }

    public float getTmarkerBorderSize() {
        return tmarkerBorderSize;
    }

    public int getTmarkerBorderColor() {
        return tmarkerBorderColor;
    }

    public void setTmarkerBorderColor(int tmarkerBorderColor) {
        this.tmarkerBorderColor = tmarkerBorderColor;
    }

    public float getMoreAndEmptyLineSize() {
        return moreAndEmptyLineSize;
    }

    public int getMoreAndEmptyLineColor() {
        return moreAndEmptyLineColor;
    }

    public float getMarkerBorderSize() {
        return markerBorderSize;
    }

    public int getMarkerBorderColor() {
        return markerBorderColor;
    }

    public void setMarkerBorderColor(int markerBorderColor) {
        this.markerBorderColor = markerBorderColor;
    }

    /**
     * macdLineSize and macdHighlightTextColor have getters only.
     */
    public float getMacdLineSize() {
        return macdLineSize;
    }

    public int getMacdHighlightTextColor() {
        return macdHighlightTextColor;
    }

    public int getMa90Color() {
        return ma90Color;
    }

    public int getMa60Color() {
        return ma60Color;
    }

    public int getMa5Color() {
        return ma5Color;
    }

    public int getMa30Color() {
        return ma30Color;
    }

    public int getMa20Color() {
        return ma20Color;
    }

    public int getMa10Color() {
        return ma10Color;
    }

    public float getLoadingTextSize() {
        return loadingTextSize;
    }

    public int getLoadingTextColor() {
        return loadingTextColor;
    }

    /**
     * Returns the same immutable String on each call, so callers cannot alter the stored text
     * through it.
     */
    public String getLoadingText() {
        return loadingText;
    }

    public float getHighlightSize() {
        return highlightSize;
    }

    /**
     * Returns whatever setHighlightColor stored last, or 0xFF8E9AAB until then.
     */
    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public float getErrorTextSize() {
        return errorTextSize;
    }

    public int getErrorTextColor() {
        return errorTextColor;
    }

    /**
     * Always "No data", since there is no setErrorText.
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * diffLineColor and deaLineColor default to 0xFFE94B4B and 0xFF8E9AAB and are set separately.
     */
    public int getDiffLineColor() {
        return diffLineColor;
    }

    public void setDiffLineColor(int diffLineColor) {
        this.diffLineColor = diffLineColor;
    }

    public int getDeaLineColor() {
        return deaLineColor;
    }

    public void setDeaLineColor(int deaLineColor) {
        this.deaLineColor = deaLineColor;
    }

    public int getBrLineColor() {
        return brLineColor;
    }

    public void setBrLineColor(int brLineColor) {
        this.brLineColor = brLineColor;
    }

    public int getBias3LineColor() {
        return bias3LineColor;
    }

    public void setBias3LineColor(int bias3LineColor) {
        this.bias3LineColor = bias3LineColor;
    }

    public int getBias2LineColor() {
        return bias2LineColor;
    }

    public void setBias2LineColor(int bias2LineColor) {
        this.bias2LineColor = bias2LineColor;
    }

    public int getBias1LineColor() {
        return bias1LineColor;
    }

    public void setBias1LineColor(int bias1LineColor) {
        this.bias1LineColor = bias1LineColor;
    }

    public int getArLineColor() {
        return arLineColor;
    }

    /**
     * Like the other setters it changes no paired field: brLineColor keeps its own value.
     */
    public void setArLineColor(int arLineColor) {
        this.arLineColor = arLineColor;
    }
}
