/*
 * Joda-Time converter that accepts ReadablePartial objects: it supplies their chronology and
 * copies their field values into another partial's layout. INSTANCE is the shared instance.
 */
package unnamed;

import org.joda.time.DateTimeZone;
import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.convert.AbstractConverter;
import org.joda.time.ReadablePartial;

class ReadablePartialConverter extends AbstractConverter implements ChronologyConverter {

    static final ReadablePartialConverter INSTANCE = new ReadablePartialConverter();

    /**
     * Restricted constructor.
     */
    protected ReadablePartialConverter() {
        super();
    }

    @Override
    public Chronology getChronology(Object object, DateTimeZone zone) {
        // The partial's own chronology is looked up first and then moved to the requested zone.
        return getChronology(object, (Chronology) null).withZone(zone);
    }

    @Override
    public Chronology getChronology(Object object, Chronology chrono) {
        if (chrono == null) {
            // A null chronology falls back to the one the partial reports, normalised by
            // DateTimeUtils.getChronology.
            chrono = DateTimeUtils.getChronology(((ReadablePartial) object).getChronology());
        }
        return chrono;
    }

    @Override
    public int[] getPartialValues(ReadablePartial partial, Object object, Chronology chrono) {
        ReadablePartial input = (ReadablePartial) object;
        int size = partial.size();
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            // Values follow the target partial's field order, not the input's, so each input must
            // support every field type that partial has.
            values[i] = input.get(partial.getFieldType(i));
        }
        // Validation throws if any copied value is out of range for the chronology, so no invalid
        // array is returned.
        chrono.validate(partial, values);
        return values;
    }

    @Override
    public Class<?> getSupportedType() {
        return ReadablePartial.class;
    }

}
