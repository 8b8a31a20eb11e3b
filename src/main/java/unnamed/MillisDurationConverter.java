/*
 * Lets Joda's converter framework read Duration objects. As a duration source, it yields the
 * millisecond count. As a period source, it splits those milliseconds into the target period's
 * fields under a chronology.
 */
package unnamed;

import org.joda.time.DateTimeUtils;
import org.joda.time.Duration;
import org.joda.time.convert.AbstractConverter;

class MillisDurationConverter extends AbstractConverter  implements org.joda.time.convert.DurationConverter, org.joda.time.convert.PeriodConverter {

    /**
     * One shared instance, since the converter keeps no state.
     */
    static final MillisDurationConverter INSTANCE = new MillisDurationConverter();

    protected MillisDurationConverter() {
    }

    @Override
    public Class<?> getSupportedType() {
        return Duration.class;
    }

    @Override
    public long getDurationMillis(Object object) {
        return ((Duration) object).getMillis();
    }

    @Override
    public void setInto(org.joda.time.ReadWritablePeriod fieldSet, Object object, org.joda.time.Chronology chrono) {
        // DateTimeUtils.getChronology turns a null chrono into ISO in the default zone. The
        // returned array has one value per field of fieldSet's period type, in the same order,
        // which is why it is copied by index.
        int[] values = DateTimeUtils.getChronology(chrono).get(fieldSet, ((Duration) object).getMillis());
        for (int i = 0; i < values.length; i++) {
            fieldSet.setValue(i, values[i]);
        }
    }

}
