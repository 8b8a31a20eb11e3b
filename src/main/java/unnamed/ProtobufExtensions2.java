package unnamed;

/**
 * Holder for protocol buffer extension registration; there are no extensions to register.
 */
public final class ProtobufExtensions2 {

    /**
     * The private constructor prevents instances; only the static method is used.
     */
    private ProtobufExtensions2() {
    }

    /**
     * Registers nothing.
     *
     * @param registry the extension registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

}
