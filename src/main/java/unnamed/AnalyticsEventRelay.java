/*
 * Connects a message-trigger callback to the measurement SDK. The constructor wraps this relay in
 * a MeasurementEventListener and registers it with the SDK. The callback is handed back through
 * getLoadResult or the static getCallback. clearEntries and updateEntries are empty, so entry
 * updates have no effect here.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.Set;

public final class AnalyticsEventRelay implements ResultCallbacks {
    private final AnalyticsBridge.MessageTriggerListener callback;
    private final AppMeasurementSdk sdk;
    private final MeasurementEventListener listener;

    public AnalyticsEventRelay(AppMeasurementSdk sdk, AnalyticsBridge.MessageTriggerListener callback) {
        this.callback = callback;
        this.sdk = sdk;
        // The listener is registered only after the callback has been assigned, so events reaching
        // it find the callback already set.
        MeasurementEventListener measurementEventListener = new MeasurementEventListener(this);
        this.listener = measurementEventListener;
        sdk.registerOnMeasurementEventListener(measurementEventListener);
    }

    @Override
    public final void clearEntries() {
    }

    @Override
    public final AnalyticsBridge.MessageTriggerListener getLoadResult() {
        return this.callback;
    }

    @Override
    public final void updateEntries(Set set) {
    }

    static AnalyticsBridge.MessageTriggerListener getCallback(AnalyticsEventRelay relay) {
        return relay.callback;
    }
}
