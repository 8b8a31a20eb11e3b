// Stand-in for chanven CommonPullToRefresh: the pull offset of a PtrFrameLayout and its header height.
package com.chanven.lib.cptr.indicator;

public class PtrIndicator {
    private int currentPosY;
    private int headerHeight;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private boolean underTouch;

    public int getCurrentPosY() {
        return currentPosY;
    }

    public void setCurrentPos(int currentPosY) {
        this.currentPosY = currentPosY;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    public int getOffsetToRefresh() {
        return (int) (headerHeight * ratioOfHeaderHeightToRefresh);
    }

    public boolean isOverOffsetToRefresh() {
        return currentPosY >= getOffsetToRefresh();
    }

    public boolean isUnderTouch() {
        return underTouch;
    }

    public void setUnderTouch(boolean underTouch) {
        this.underTouch = underTouch;
    }
}
