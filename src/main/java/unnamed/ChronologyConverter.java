/*
 * Contract for converters that derive a Chronology from an object, given either a time zone or a
 * chronology, and that extract a partial's field values from an object, optionally parsing through
 * a formatter.
 */
package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.Chronology;
import org.joda.time.ReadablePartial;

public interface ChronologyConverter extends SupportedTyped  {
    public Chronology getChronology(Object object, DateTimeZone zone);

    public Chronology getChronology(Object object, Chronology chrono);

    public int[] getPartialValues(ReadablePartial partial, Object object, Chronology chrono);

    public int[] getPartialValues(ReadablePartial partial, Object object, Chronology chrono, DateTimeFormatter formatter);
}
