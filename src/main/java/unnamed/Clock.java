package unnamed;

/**
 * Tells the current time in milliseconds; SystemTimeSource answers from the system clock.
 */
public interface Clock {
    long currentTimeMillis();
}
