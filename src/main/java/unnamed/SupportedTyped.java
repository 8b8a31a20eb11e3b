package unnamed;

/**
 * This interface to obtain the supported type.
 */
public interface SupportedTyped {

    /**
     * Gets the supported type.
     */
    Class<?> getSupportedType();

}
