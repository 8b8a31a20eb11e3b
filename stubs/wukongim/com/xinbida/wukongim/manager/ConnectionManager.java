// Stand-in for WuKongIM SDK: the connection to the message server; there is no server here, so connecting a session that was started succeeds at once.
package com.xinbida.wukongim.manager;

import android.os.Handler;
import android.os.Looper;

import com.xinbida.wukongim.WKIMApplication;
import com.xinbida.wukongim.interfaces.IConnectionStatus;
import com.xinbida.wukongim.interfaces.IGetIpAndPort;
import com.xinbida.wukongim.interfaces.IGetSocketIpAndPortListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionManager {
    public static final int STATUS_FAIL = 0;
    public static final int STATUS_SUCCESS = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, IConnectionStatus> statusListeners = new LinkedHashMap<>();
    private IGetIpAndPort ipAndPortListener;
    private volatile boolean connected;

    public boolean isConnected() {
        return connected;
    }

    /**
     * Asks the address listener for the server address, then reports status 1 (connected) to every
     * status listener, on the main thread; without a started session (WKIM.init) it reports 0.
     */
    public void connection() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ipAndPortListener != null) {
                    ipAndPortListener.getIP(new IGetSocketIpAndPortListener() {
                        @Override
                        public void onGetSocketIpAndPort(String ip, int port) {
                        }
                    });
                }
                connected = WKIMApplication.getInstance().getUid() != null;
                report(connected ? STATUS_SUCCESS : STATUS_FAIL, connected ? "success" : "no session");
            }
        });
    }

    /** Drops the connection; {@code isLogout} also ends the session. Nothing is reported. */
    public void disconnect(boolean isLogout) {
        connected = false;
        if (isLogout) {
            statusListeners.clear();
        }
    }

    public void addOnConnectionStatusListener(String key, IConnectionStatus listener) {
        statusListeners.put(key, listener);
    }

    public void addOnGetIpAndPortListener(IGetIpAndPort listener) {
        ipAndPortListener = listener;
    }

    private void report(int status, String reason) {
        for (IConnectionStatus listener : statusListeners.values().toArray(new IConnectionStatus[0])) {
            listener.onStatus(status, reason);
        }
    }
}
