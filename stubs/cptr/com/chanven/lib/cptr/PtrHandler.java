// Stand-in for chanven CommonPullToRefresh: the refresh callbacks of a PtrFrameLayout.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
