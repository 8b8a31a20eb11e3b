/*
 * A holder class whose registerAllExtensions adds nothing to the given registry.
 */
package unnamed;

public final class ProtoExtensions2 {
    private ProtoExtensions2() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
