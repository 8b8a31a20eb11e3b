package unnamed;
import androidx.annotation.Nullable;

public final class VersionDetector {

    private VersionDetector() {}

    /**
     * Returns the current version as a string, or {@code null} if the version class
     * cannot be loaded.
     *
     * @return the detected version, or {@code null}.
     */
    @Nullable
    public static String detectVersion() {
        try {
            // Only NoClassDefFoundError is caught; any other failure while loading Version
            // propagates.
            return Version.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

}
