/*
 * Contract for listing available zone ids and resolving an id to a DateTimeZone.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface TimeZoneProvider {

    Set<String> getAvailableIDs();
    
    DateTimeZone getZone(String id);
    
}
