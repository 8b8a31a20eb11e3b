// Stand-in for WuKongIM SDK: told of connection status changes (1 connected).
package com.xinbida.wukongim.interfaces;

public interface IConnectionStatus {
    void onStatus(int status, String reason);
}
