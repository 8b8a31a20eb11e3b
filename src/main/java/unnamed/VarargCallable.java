package unnamed;

/**
 * Arguments come as one Object array; their count and types are not checked by this interface.
 */
public interface VarargCallable<R> extends Function1 {
   R call(Object... args);
}
