/*
 * Registers named objects singly or from a map, returning the registry for chaining, and checks
 * objects.
 */
package unnamed;

import java.util.Map;

public interface JavaObjectRegistry {
    JavaObjectRegistry addJavaObject(String str, Object obj);

    JavaObjectRegistry addJavaObjects(Map<String, Object> map);

    boolean checkObject(Object obj);
}
