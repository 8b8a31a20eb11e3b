package unnamed;

/**
 * Receives what happens on the K-line view: highlight and taps (from HighlightListener), pulling
 * past either end to load more, and taps on the signal lines drawn over the candles.
 */
public interface KLineHandler extends HighlightListener {

    void onLeftRefresh();

    void onRightRefresh();

    void onShowFinanceLine();

    void onShowTurtleUpLine();

    void onShowFSFLine();

    void onShowTQALine();

    void onShowNineTurnLine();
}
