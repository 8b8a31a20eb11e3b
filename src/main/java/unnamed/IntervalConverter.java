/*
 * Lets Joda-Time's converter lookup accept any ReadableInterval as an interval, as a duration in
 * milliseconds, or as a period, through the single shared INSTANCE. Each method casts its argument
 * to ReadableInterval, so callers must pass only that type.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadableInterval;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.PeriodConverter;

class IntervalConverter extends AbstractConverter implements org.joda.time.convert.IntervalConverter, DurationConverter, PeriodConverter {
    static final IntervalConverter INSTANCE = new IntervalConverter();

    protected IntervalConverter() {
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadableInterval.class;
    }

    @Override
    public boolean isReadableInterval(Object object, Chronology chrono) {
        return true;
    }

    @Override
    public long getDurationMillis(Object object) {
        return ((ReadableInterval) object).toDurationMillis();
    }

    @Override
    public void setInto(ReadWritablePeriod fieldSet, Object object, Chronology chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        // With no chronology given, fall back to the one DateTimeUtils resolves from the interval
        // itself.
        if (chrono == null) {
            chrono = DateTimeUtils.getIntervalChronology(interval);
        }
        // The chronology splits the span between start and end into the period's field values, and
        // values[i] is written to the field at the same index.
        int[] values = chrono.get(fieldSet, interval.getStartMillis(), interval.getEndMillis());
        for (int i = 0; i < values.length; i++) {
            fieldSet.setValue(i, values[i]);
        }
    }

    @Override
    public void setInto(org.joda.time.ReadWritableInterval writableInterval, Object object, Chronology chrono) {
        ReadableInterval interval = (ReadableInterval) object;
        writableInterval.setInterval(interval);
        // A chronology passed in replaces the one copied from the source interval.
        if (chrono != null) {
            writableInterval.setChronology(chrono);
        } else {
            writableInterval.setChronology(interval.getChronology());
        }
    }
}
