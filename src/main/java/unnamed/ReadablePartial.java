package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.Chronology;

/**
 * Extends Comparable, so partials can be ordered against each other. The indexed getters take
 * positions counted against size().
 */
public interface ReadablePartial extends Comparable<ReadablePartial> {
    int size();

    DateTimeFieldType getFieldType(int i);

    TimeField getField(int i);

    int getValue(int i);

    int get(DateTimeFieldType dateTimeFieldType);

    boolean isSupported(DateTimeFieldType dateTimeFieldType);

    DateTime toDateTime(TimeInstant timeInstant);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    @Override
    String toString();

    Chronology getChronology();
}
