// Stand-in for WuKongIM SDK: the logged-in user of the WuKongIM session.
package com.xinbida.wukongim;

public class WKIMApplication {
    private static final WKIMApplication INSTANCE = new WKIMApplication();
    private volatile String uid;

    public static WKIMApplication getInstance() {
        return INSTANCE;
    }

    public String getUid() {
        return uid;
    }

    void setUser(String uid) {
        this.uid = uid;
    }
}
