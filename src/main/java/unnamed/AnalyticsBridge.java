package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Analytics integration bridge. Use this interface from a client's code to access
 * analytics functions.
 */
public interface AnalyticsBridge {

    /**
     * A conditional user property to be set in analytics.
     */
    @KeepForSdk
    public class ConditionalUserProperty {
        @KeepForSdk
        @NonNull
        public String mOrigin;

        /**
         * The name of this property.
         */
        @KeepForSdk
        @NonNull
        public String mName;

        /**
         * The value of this property.
         */
        @KeepForSdk
        @Nullable
        public Object mValue;

        /**
         * The trigger event for this property.
         */
        @KeepForSdk
        @Nullable
        public String mTriggerEventName;

        /**
         * Timeout for the trigger event.
         */
        @KeepForSdk
        public long mTriggerTimeout;

        /**
         * Event name to be logged when the trigger times out.
         */
        @KeepForSdk
        @Nullable
        public String mTimedOutEventName;

        /**
         * A {@link Bundle} to be passed along with the event named in {@code mTimedOutEventName}.
         */
        @KeepForSdk
        @Nullable
        public Bundle mTimedOutEventParams;

        /**
         * Triggered event name to be logged when this conditional user property is triggered.
         */
        @KeepForSdk
        @Nullable
        public String mTriggeredEventName;

        /**
         * A {@link Bundle} to be passed along with the event named in {@code mTriggeredEventName}.
         */
        @KeepForSdk
        @Nullable
        public Bundle mTriggeredEventParams;

        /**
         * TTL for the conditional user property.
         */
        @KeepForSdk
        public long mTimeToLive;

        /**
         * The time this value was set.
         */
        @KeepForSdk
        public long mCreationTimestamp;

        /**
         * Whether this property has been triggered.
         */
        @KeepForSdk
        public boolean mActive;

        /**
         * Expired event name to be logged when this conditional user property has expired.
         */
        @KeepForSdk
        @Nullable
        public String mExpiredEventName;

        /**
         * A {@link Bundle} to be passed along with the event named in {@code mExpiredEventName}.
         */
        @KeepForSdk
        @Nullable
        public Bundle mExpiredEventParams;

        /**
         * Time that the conditional user property was triggered.
         */
        @KeepForSdk
        public long mTriggeredTimestamp;
    }

    /**
     * Handle returned when registering a connector listener.
     */
    @KeepForSdk
    public interface ConnectorListener {

        /**
         * Registers the names of the events to be notified about.
         */
        @KeepForSdk
        void registerEventNames(@NonNull Set<String> names);

        @KeepForSdk
        void unregister();

        /**
         * Drops the event names given to registerEventNames. It takes no argument, so it cannot
         * remove only some of them. The registration itself stays until unregister is called.
         */
        @KeepForSdk
        void unregisterEventNames();
    }

    /**
     * A message trigger listener.
     */
    @KeepForSdk
    public interface MessageTriggerListener {
        /**
         * Notify listener that a message has been triggered.
         */
        @KeepForSdk
        void onMessageTriggered(int id, @Nullable Bundle extras);
    }

    /**
     * Clear the specified conditional user property.
     */
    @KeepForSdk
    void clearConditionalUserProperty(@NonNull @Size(min = 1L, max = 24L) String origin, @Nullable String name, @Nullable Bundle bundle);

    /**
     * Get the conditional user properties for the given origin and name prefix.
     */
    @KeepForSdk
    @WorkerThread
    @NonNull
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String origin, @Nullable @Size(min = 1L, max = 23L) String prefix);

    /**
     * Get the max number of user properties.
     */
    @KeepForSdk
    @WorkerThread
    int getMaxUserProperties(@NonNull @Size(min = 1L) String origin);

    /**
     * Returns the current user properties.
     */
    @KeepForSdk
    @WorkerThread
    @NonNull
    Map<String, Object> getUserProperties(boolean includeInternal);

    /**
     * Send an event to analytics with origin, name and params.
     */
    @KeepForSdk
    void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle params);

    /**
     * Register a listener with analytics for the given origin.
     */
    @KeepForSdk
    @Nullable
    @InheritedMemberMarker
    ConnectorListener registerAnalyticsConnectorListener(@NonNull String origin, @NonNull MessageTriggerListener listener);

    /**
     * Set a conditional user property in analytics.
     */
    @KeepForSdk
    void setConditionalUserProperty(@NonNull ConditionalUserProperty userProperty);

    /**
     * Set the specific user property tracked by analytics.
     */
    @KeepForSdk
    void setUserProperty(@NonNull String origin, @NonNull String name, @NonNull Object value);
}
