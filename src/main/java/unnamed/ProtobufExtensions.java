/*
 * Provides the protobuf extension-registration hook; the method registers nothing.
 */
package unnamed;

public final class ProtobufExtensions {
  private ProtobufExtensions() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
