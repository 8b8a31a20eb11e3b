package unnamed;

/**
 * This class must not be instantiated!
 *
 */
public final class NoInstanceHolder{
    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private NoInstanceHolder() {
    }

}
