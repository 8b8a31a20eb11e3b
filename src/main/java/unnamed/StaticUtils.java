package unnamed;

/**
 * Has no instances; the class is final and its only constructor is private.
 */
public final class StaticUtils {

    private StaticUtils() {
        // This empty constructor prevents initializing
    }
}
