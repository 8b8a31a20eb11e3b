package unnamed;

/**
 * Extension registration hook; this file declares no extensions to register.
 */
public final class ExtensionRegistrar {
  private ExtensionRegistrar() {}

  /**
   * Nothing is added; the registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
