/*
 * Wraps a LocationEngine that the constructor sets up once, and serves location strings through
 * getLocation, which reuses the last result for up to a second. If construction fails, the error
 * is logged and the client is marked unavailable, after which getLocation returns null. stop
 * destroys the engine.
 */
package unnamed;

import android.content.Context;

public class LocationClient {
    private Context appContext;
    private LocationEngine locationEngine;
    private boolean available = true;
    private String cachedLocation;
    private long lastLocationTime = 0L;
    boolean stopped;

    public LocationClient(Context context) {
        this.locationEngine = null;
        this.stopped = false;
        try {
            if (context == null)
                throw new IllegalArgumentException("Context参数不能为null");
            this.appContext = context.getApplicationContext();
            this.locationEngine = new LocationEngine();
            this.locationEngine.init(this.appContext);
            ConfigLoader.load(this.appContext);
            this.stopped = false;
            return;
        } catch (Throwable throwable) {
            // Catching Throwable keeps construction from throwing; with available false,
            // getLocation skips the engine and returns null.
            this.available = false;
            ByteUtil.logError(throwable, "AMapLocationClient", "AMapLocationClient 1");
            return;
        }
    }

    public void stop() {
        if (this.locationEngine != null)
            this.locationEngine.destroy();
        this.stopped = true;
    }

    public String getLocation() throws Exception {
        String str = null;
        if (this.available) {
            // lastLocationTime starts at 0, so the first call fetches unless ByteUtil's clock
            // reads under 1000.
            long age = ByteUtil.currentTimeMillis() - this.lastLocationTime;
            // Results younger than one second are served from the cache
            if (age < 1000L) {
                str = this.cachedLocation;
                return str;
            } else {
                this.cachedLocation = this.locationEngine.fetchLocation(true);
                this.lastLocationTime = ByteUtil.currentTimeMillis();
                str = this.cachedLocation;
                return str;
            }
        }
        return str;
    }

    public byte[] getLocationData() throws Exception {
        // Unlike getLocation, this ignores the available flag and the one-second cache.
        return this.locationEngine.fetchLocationData();
    }

    public void setApiKey(String apiKey) {
        try {
            DeviceInfo.setAmapApiKey(apiKey);
            return;
        } catch (Throwable throwable) {
            // The error is logged and swallowed, so callers get no sign that the key was not set.
            ByteUtil.logError(throwable, "AMapLocationManager", "setApiKey");
        }
    }

    public String getVersion() {
        return "1.5.2";
    }
}
