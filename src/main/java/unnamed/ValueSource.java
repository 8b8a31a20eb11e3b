package unnamed;

/**
 * Declares no members of its own; everything comes from Callback2.
 */
public interface ValueSource<T> extends Callback2<T>{
}
