// Stand-in for WuKongIM SDK: entry point; sessions, connection and messages stay in memory in this process.
package com.xinbida.wukongim;

import android.content.Context;
import android.util.Log;

import com.xinbida.wukongim.manager.ConnectionManager;
import com.xinbida.wukongim.manager.MsgManager;

public class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private final ConnectionManager connectionManager = new ConnectionManager();
    private final MsgManager msgManager = new MsgManager();
    private boolean debug;

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Starts a session for {@code uid}; the token is not checked. */
    public void init(Context context, String uid, String token) {
        WKIMApplication.getInstance().setUser(uid);
        if (debug) {
            Log.d("WKIM", "init " + uid);
        }
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }
}
