package unnamed;

import org.joda.time.Chronology;

/**
 * Reads an object as an interval and writes it into a writable interval using the given
 * chronology.
 */
public interface IntervalSetter extends SupportedTyped {

    boolean isReadableInterval(Object object, Chronology chronology);

    void setInto(WritableInterval writableInterval, Object object, Chronology chronology);
}
