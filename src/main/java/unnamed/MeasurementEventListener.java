package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * AnalyticsEventRelay's listener on the measurement SDK. The relay keeps no name filter, so every
 * event is passed on, with its name, time and parameters.
 */
final class MeasurementEventListener implements AppMeasurementSdk.OnEventListener {

    final AnalyticsEventRelay owner;

    MeasurementEventListener(AnalyticsEventRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String source, String eventName, Bundle params, long timestamp) {
        Bundle bundle = new Bundle();
        bundle.putString("name", eventName);
        bundle.putLong("timestampInMillis", timestamp);
        bundle.putBundle("params", params);
        // Sends message code 3 for a relayed event.
        AnalyticsEventRelay.getCallback(this.owner).onMessageTriggered(3, bundle);
    }
}
