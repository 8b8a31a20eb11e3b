/*
 * Converts java.util.Date objects for Joda-Time: the instant is the Date's own epoch milliseconds
 * from getTime, the chronology argument is ignored, and getSupportedType declares Date as the
 * handled class. One shared INSTANCE serves every caller.
 */
package unnamed;

import java.util.Date;
import org.joda.time.Chronology;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.convert.InstantConverter;
import org.joda.time.convert.PartialConverter;

final class DateConverter extends AbstractConverter
        implements InstantConverter, PartialConverter {

    /** Singleton instance. */
    static final DateConverter INSTANCE = new DateConverter();

    @Override
    public long getInstantMillis(Object object, Chronology chrono) {
        return ((java.util.Date)object).getTime();
    }

    @Override
    public Class<?> getSupportedType() {
        return java.util.Date.class;
    }

    /**
     * Restricted constructor.
     */
    protected DateConverter() {
        super();
    }

}
