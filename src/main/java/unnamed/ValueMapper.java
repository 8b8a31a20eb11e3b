package unnamed;

public interface ValueMapper<T, R> extends Function2 {
    /**
     * Maps one value of T to a result of R.
     */
    R call(T value);
}
