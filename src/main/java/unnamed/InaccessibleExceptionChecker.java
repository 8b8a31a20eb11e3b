package unnamed;

/**
 * Tells whether a throwable is the platform's InaccessibleObjectException.
 */
abstract class InaccessibleExceptionChecker {
    public abstract boolean isInstanceOfInaccessibleObjectException(Throwable throwable);
}
