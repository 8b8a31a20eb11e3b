package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Observes changes in network connectivity.
 */
public interface ConnectivityObserver extends LifecycleListener {
    /**
     * Notifies the receivers about changes in the connection status.
     */
    interface ConnectivityListener {
        /**
         * Called when the connectivity status changes.
         *
         * @param isConnected true if a connection is available to work with
         */
        void onConnectivityChanged(boolean isConnected);
    }

}
