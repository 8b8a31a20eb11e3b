/*
 * Declares a read-only, comparable group of date-time fields in Joda-Time types. The fields can be
 * read by position through size, getFieldType, getField and getValue, or by field type through get
 * and isSupported, and the group can be turned into a DateTime against a given instant.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.ReadableInstant;

public interface ReadablePartial extends Comparable<ReadablePartial> {
    int size();

    DateTimeFieldType getFieldType(int i);

    DateTimeField getField(int i);

    int getValue(int i);

    int get(DateTimeFieldType dateTimeFieldType);

    boolean isSupported(DateTimeFieldType dateTimeFieldType);

    DateTime toDateTime(ReadableInstant timeInstant);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();

    @Override
    String toString();

    Chronology getChronology();
}
