/*
 * Supplies a fixed version: get() returns a new Version(1, 9, 10) on every call, and INSTANCE
 * holds the single instance.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;

final class VersionProvider {

    @NotNull
    public static final VersionProvider INSTANCE = new VersionProvider();

    private VersionProvider() {

    }

    /**
     * Returns the version 1.9.10.
     * @return The version
     */
    @JvmStatic
    @NotNull
    public static Version get() {
        return new Version(1, 9, 10);
    }

}
