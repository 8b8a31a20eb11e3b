package unnamed;

public interface Equivalent {
	/**
	 * The argument may be null, so implementations must handle that case.
	 */
	boolean isEquivalentTo(@Nullable2 final Object equivalent);
}
