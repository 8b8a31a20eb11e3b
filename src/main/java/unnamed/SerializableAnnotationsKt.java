package unnamed;

/**
 * Holds the synthetic annotations method of the Serializable declaration.
 */
public final class SerializableAnnotationsKt {
    /**
     * Empty method with no logic. It only serves as a target for annotations.
     */
    public static void Serializable$annotations() {}
}
