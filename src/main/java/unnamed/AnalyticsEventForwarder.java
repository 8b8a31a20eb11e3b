/*
 * Forwards measurement SDK events to the owner's listener, but only when the event name is in the
 * owner's filteredNames set. Each forwarded event goes out as message type 2, in a Bundle whose
 * "events" key holds the name.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    final UserPropertyFilter owner;

    public AnalyticsEventForwarder(UserPropertyFilter owner) {
        this.owner= owner;
    }

    @Override
    public final void onEvent(String source, String eventName, Bundle params, long timestamp) {

        if(!this.owner.filteredNames.contains(eventName)) {
            return;
        }

        Bundle bundl = new Bundle();
        int eventCode = EventConstants.EVENT_CODE;
        String mappedName = zzhc.zza(eventName);
        // When the zzhc.zza lookup returns null, the original event name is sent unchanged.
        if(mappedName != null) {
            eventName = mappedName;
        }
        bundl.putString("events", eventName);
        UserPropertyFilter.listenerOf(this.owner).onMessageTriggered(2, bundl);
    }
}
