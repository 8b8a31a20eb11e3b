/*
 * Read-only point in time on the Joda-Time model, exposing its millisecond value, chronology, zone
 * and per-field values, with ordering through Comparable and isEqual, isBefore and isAfter.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.Instant;
import org.joda.time.Chronology;

public interface TimeInstant extends Comparable<TimeInstant> {

    long getMillis();

    Chronology getChronology();

    DateTimeZone getZone();

    Instant toInstant();

    boolean isSupported(DateTimeFieldType type);

    int get(DateTimeFieldType type);

    boolean isEqual(TimeInstant instant);

    boolean isBefore(TimeInstant instant);

    boolean isAfter(TimeInstant instant);

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();

    @Override
    String toString();
}
