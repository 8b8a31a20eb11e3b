/*
 * Joda-Time converter for null input: it reports null as its supported type, a zero duration, an
 * empty period, and a zero-length interval at the current time in the given chronology. One shared
 * INSTANCE is exposed for reuse.
 */
package unnamed;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.DurationConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.IntervalConverter;
import org.joda.time.convert.PeriodConverter;

class NullValueConverter extends AbstractConverter
        implements InstantConverter, ChronologyConverter, DurationConverter, PeriodConverter, IntervalConverter {

    /** Singleton instance. */
    static final NullValueConverter INSTANCE = new NullValueConverter();

    /**
     * Restricted constructor.
     */
    protected NullValueConverter() {
        super();
    }

    @Override
    public Class<?> getSupportedType() {
        return null;
    }

    @Override
    public long getDurationMillis(Object object) {
        // A null object counts as zero milliseconds.
        return 0L;
    }

    @Override
    public void setInto(ReadWritablePeriod duration, Object object, Chronology chrono) {
        // A null ReadablePeriod sets every field of the period to zero.
        duration.setPeriod((ReadablePeriod) null);
    }

    @Override
    public void setInto(org.joda.time.ReadWritableInterval interval, Object object, Chronology chrono) {
        interval.setChronology(chrono);
        // Reading the clock once makes start and end identical, giving a zero-length interval.
        long now = DateTimeUtils.currentTimeMillis();
        interval.setInterval(now, now);
    }

}
