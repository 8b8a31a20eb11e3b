/*
 * Clock that reads System.currentTimeMillis, reached through one lazily created shared instance.
 */
package unnamed;

public class SystemTimeSource implements Clock {

    private static SystemTimeSource instance;

    private SystemTimeSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the private
     * constructor leaves this as the only way to get one.
     */
    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    /** @see java.lang.System#currentTimeMillis() */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
