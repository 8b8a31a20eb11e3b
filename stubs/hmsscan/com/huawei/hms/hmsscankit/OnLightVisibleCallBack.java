// Stand-in for Huawei HMS ScanKit: told when the torch button should show or hide.
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
