package unnamed;

import org.joda.time.Chronology;
import org.joda.time.Duration;
import org.joda.time.ReadableInterval;
import org.joda.time.ReadablePeriod;
import org.joda.time.ReadableInstant;

/**
 * WritableInterval defines an interval of time between two instants which may be set.
 */
public interface WritableInterval extends ReadableInterval {

    /**
     * Sets this interval in terms of two milliseconds instants.
     *
     * @param startInstant the start instant of the interval, millisecond instant
     * @param endInstant   the end instant of the interval, millisecond instant
     */
    void setInterval(long startInstant, long endInstant);

    /**
     * Sets this interval in terms of two instants.
     *
     * @param startInstant the start instant of the interval
     * @param endInstant   the end instant of the interval
     */
    void setInterval(ReadableInstant startInstant, ReadableInstant endInstant);

    /**
     * Sets this interval using another.
     *
     * @param interval the interval to copy from
     */
    void setInterval(ReadableInterval interval);

    /**
     * Set the chronology of the interval.
     *
     * @param chrono the chronology to use
     */
    void setChronology(Chronology chrono);

    /**
     * Sets the start of this time interval.
     *
     * @param startInstant the start instant of this interval
     */
    void setStart(ReadableInstant startInstant);

    /**
     * Sets the start of this time interval.
     *
     * @param startInstant the start instant of this interval, millisecond instant
     */
    void setStartMillis(long startInstant);

    /**
     * Sets the end of this time interval.
     *
     * @param endInstant the end instant of this interval
     */
    void setEnd(ReadableInstant endInstant);

    /**
     * Sets the end of this time interval.
     *
     * @param endInstant the end instant of this interval, millisecond instant
     */
    void setEndMillis(long endInstant);

    /**
     * Sets the duration of this time interval, measured from the start.
     *
     * @param duration the duration of this interval
     */
    void setDurationAfterStart(Duration duration);

    /**
     * Sets the duration of this time interval, measured back from the end.
     *
     * @param duration the duration of this interval
     */
    void setDurationBeforeEnd(Duration duration);

    /**
     * Sets the period of this time interval, measured from the start.
     *
     * @param period the period of this interval
     */
    void setPeriodAfterStart(ReadablePeriod period);

    /**
     * Sets the period of this time interval, measured back from the end.
     *
     * @param period the period of this interval
     */
    void setPeriodBeforeEnd(ReadablePeriod period);

}
