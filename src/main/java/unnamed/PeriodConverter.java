package unnamed;

import org.joda.time.PeriodType;

/**
 * Converts readable period objects, setting them into writable periods.
 */
class PeriodConverter extends AbstractConverter implements PeriodConverterInterface {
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
    public void setInto(WritablePeriod writablePeriod, Object object, Chronology chrono) {
        ReadablePeriod period = (ReadablePeriod) object;
        writablePeriod.setPeriod(period);
    }

    @Override
    public PeriodType getPeriodType(Object object) {
        return ((ReadablePeriod) object).getPeriodType();
    }
}
