package unnamed;

import com.chanven.lib.cptr.indicator.PtrIndicator;
import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * Callbacks that track a pull-to-refresh frame through reset, prepare, begin and complete, plus
 * position updates while the frame is pulled.
 */
public interface PtrUiHandler {
    /**
     * Reset UI state to initial state
     *
     * @param frame frame
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * Preparing state
     *
     * @param frame frame
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * Begin if in pull down
     *
     * @param frame frame
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * Complete of refresh
     *
     * @param frame frame
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * position change
     *
     * @param frame          frame
     * @param isUnderTouch   isUnderTouch
     * @param status         status
     * @param ptrIndicator   ptrIndicator
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
