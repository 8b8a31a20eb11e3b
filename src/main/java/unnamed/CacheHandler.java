/*
 * Declares one boolean check that takes a request identifier and its header map.
 */
package unnamed;

import java.util.Map;

public interface CacheHandler {
    boolean handleCache(String requestId, Map<String, String> headers);
}
