/*
 * Offers an extension registration hook that adds nothing to the registry.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoExtensions {
    private ProtoExtensions() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
