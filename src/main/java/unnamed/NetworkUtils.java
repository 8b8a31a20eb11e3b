package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection type, for the "no pictures on mobile data" setting: images always load on Wi-Fi.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active connection is Wi-Fi.
     */
    public static boolean getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
