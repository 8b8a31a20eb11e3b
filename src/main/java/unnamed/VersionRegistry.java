package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A singleton to hold the registered libraries' versions.
 */
public class VersionRegistry {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile VersionRegistry instance;

    private final Set<LibraryVersion> versions = new HashSet<>();

    VersionRegistry() {}

    /**
     * Returns the singleton instance of the version registry.
     */
    public static VersionRegistry getInstance() {
        // The first check avoids locking once the instance exists. The second check, under the
        // lock, stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (VersionRegistry.class) {
                if (instance == null) {
                    instance = new VersionRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the version of a given library.
     *
     * @param name the name of the library being registered.
     * @param version its version.
     */
    public void registerVersion(String name, String version) {
        // All access to versions synchronizes on the set itself, not on the registry.
        synchronized (versions) {
            versions.add(LibraryVersion.create(name, version));
        }
    }

    /**
     * Returns an unmodifiable set containing all of the recorded versions.
     */
    Set<LibraryVersion> getVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
