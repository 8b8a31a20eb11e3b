/*
 * Declares the changes allowed on an instant: setting its milliseconds directly or from another
 * instant, adding a duration, a period or a field amount with an optional multiplier, setting one
 * field, and replacing its chronology or zone.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationFieldType;
import org.joda.time.Chronology;
import org.joda.time.Duration;
import org.joda.time.ReadablePeriod;
import org.joda.time.ReadableInstant;

/**
 * A mutable instant whose millisecond value, chronology and zone can be changed.
 */
public interface WritableInstant extends ReadableInstant {

    void setMillis(long instant);

    void setMillis(ReadableInstant newInstant);

    void add(long duration);

    void add(Duration duration);

    void add(Duration duration, int scalar);

    void add(ReadablePeriod durationToAdd);

    void add(ReadablePeriod period, int scalar);

    void add(DurationFieldType type, int amount);

    void set(DateTimeFieldType field, int value);

    void setChronology(Chronology chronology);

    void setZone(DateTimeZone zone);

    void setZoneRetainFields(DateTimeZone zone);

}
