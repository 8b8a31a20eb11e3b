/*
 * Keeps a set of accepted names for analytics event filtering. The constructor registers an event
 * forwarder with the measurement SDK. updateEntries replaces filteredNames with the input names
 * that pass a format check, and clearEntries empties it. getLoadResult and listenerOf both hand
 * back the listener given at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class UserPropertyFilter implements ResultCallbacks {

    private final AnalyticsBridge.MessageTriggerListener listener;
    private final AppMeasurementSdk sdk;
    private final AnalyticsEventForwarder eventListener;
    /**
     * Package-visible, and the same set instance for the object's lifetime, cleared and refilled
     * in place.
     */
    final Set filteredNames;

    public UserPropertyFilter(AppMeasurementSdk sdk, AnalyticsBridge.MessageTriggerListener listener) {
        this.listener = listener;
        this.sdk = sdk;
        this.eventListener = new AnalyticsEventForwarder(this);
        sdk.registerOnMeasurementEventListener(this.eventListener);
        this.filteredNames = new HashSet();
    }

    static AnalyticsBridge.MessageTriggerListener listenerOf(UserPropertyFilter filter) {
        return filter.listener;
    }

    @Override
    public final AnalyticsBridge.MessageTriggerListener getLoadResult() {
        return this.listener;
    }

    @Override
    public final void updateEntries(Set set) {
        // Names from earlier calls never survive; a null input set fails at iterator with
        // NullPointerException.
        this.filteredNames.clear();
        Set target = this.filteredNames;
        HashSet valid = new HashSet();
        Iterator iterator = set.iterator();
        outer:
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // Checked before each name, so at most 50 distinct names are kept; duplicates collapse
            // in the HashSet and do not count twice.
            if (valid.size() >= 50) {
                break;
            }
            int maxLength = EventConstants.MAX_NAME_LENGTH;
            if (str == null || str.length() == 0) {
                continue;
            }
            // Length is measured in code points, so a surrogate pair counts once toward
            // EventConstants.MAX_NAME_LENGTH.
            if (str.codePointCount(0, str.length()) > maxLength) {
                continue;
            }
            int first = str.codePointAt(0);
            int offset = 1;
            if (Character.isLetter(first)) {
                offset = Character.charCount(first);
            } else {
                // The first code point must be a letter or code point 95, and each later one a
                // letter, digit or 95; anything else skips the name.
                if (first != 95) {
                    continue;
                }
                first = 95;
            }
            int length = str.length();
            while (offset < length) {
                int codePoint = str.codePointAt(offset);
                if (codePoint != 95 && !Character.isLetterOrDigit(codePoint)) {
                    continue outer;
                }
                offset += Character.charCount(codePoint);
            }
            if (str.length() != 0) {
                int current = str.codePointAt(0);
                // Only names starting with a letter pass here, so names beginning with 95 clear
                // the checks above but are never added.
                if (Character.isLetter(current)) {
                    int length1 = str.length();
                    for (int index = Character.charCount(current); index < length1; index += Character.charCount(current)) {
                        current = str.codePointAt(index);
                        if (current != 95 && !Character.isLetterOrDigit(current)) {
                            continue outer;
                        }
                    }
                    // A non-null result from zzhc.zzb replaces the name before it is stored.
                    String name = zzhc.zzb(str);
                    if (name != null) {
                        str = name;
                    }

                    valid.add(Preconditions.checkNotNull(str));
                }
            }
        }
        target.addAll(valid);
    }

    @Override
    public final void clearEntries() {
        this.filteredNames.clear();
    }
}
