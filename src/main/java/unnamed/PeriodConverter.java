/*
 * Joda-Time converter for objects that already are ReadablePeriods, copying them into writable
 * periods and reporting their own period type.
 */
package unnamed;

import org.joda.time.PeriodType;
import org.joda.time.Chronology;
import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;
import org.joda.time.convert.AbstractConverter;

/**
 * Converts readable period objects, setting them into writable periods.
 */
class PeriodConverter extends AbstractConverter implements org.joda.time.convert.PeriodConverter {
    /**
     * Singleton instance.
     */
    static final PeriodConverter INSTANCE = new PeriodConverter();

    /**
     * Restricted constructor.
     */
    protected PeriodConverter() {
        super();
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadablePeriod.class;
    }

    @Override
    public void setInto(ReadWritablePeriod writablePeriod, Object object, Chronology chrono) {
        // Throws ClassCastException if object is not a ReadablePeriod; chrono is not used, and the
        // source period's values are set as they are.
        ReadablePeriod period = (ReadablePeriod) object;
        writablePeriod.setPeriod(period);
    }

    @Override
    public PeriodType getPeriodType(Object object) {
        // The type comes from the period itself, not from any default.
        return ((ReadablePeriod) object).getPeriodType();
    }
}
