package unnamed;

import kotlin.Function;

/**
 * A Producer is a function that takes no arguments.
 */
public interface Producer<R> extends Function<R> {
   /**
    * Takes no arguments and returns a result of type R.
    */
   R invoke();
}
