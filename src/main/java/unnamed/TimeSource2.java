/*
 * Abstract source of a long reading through nanoTime, supplied by subclasses.
 */
package unnamed;

public abstract class TimeSource2 {

    public abstract long nanoTime();
}
