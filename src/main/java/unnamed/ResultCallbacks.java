/*
 * Callback contract to fetch a load result and to replace or clear entries.
 */
package unnamed;

import java.util.Set;

public interface ResultCallbacks {

    AnalyticsBridge.MessageTriggerListener getLoadResult();

    void updateEntries(Set loadResult);

    void clearEntries();

}
