/*
 * Immutable major.minor.patch version in which each part must lie in 0..255. The constructor packs
 * the three parts into one int, so ordering, equality and hashing all work on that single value;
 * for example 1.2.3 packs to (1 << 16) + (2 << 8) + 3 = 66051. isAtLeast instead compares the raw
 * fields part by part and does not range-check its arguments. CURRENT is supplied by
 * VersionProvider when the class loads.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;

@SinceKotlin(
        version = "1.1"
)
public final class Version implements Comparable<Version> {
    public static final int MAX_COMPONENT = 255;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final int major;
    private final int minor;
    private final int patch;
    private final int packed;
    @NotNull
    @FieldMarker
    public static final Version CURRENT = VersionProvider.get();

    private final int versionOf(int major, int minor, int patch) {
        // Any part below 0 or above 255 throws IllegalArgumentException, which keeps each part
        // within its own 8 bits of the packed value.
        if (!(new IntRange(0, 255)).contains(major) || !(new IntRange(0, 255)).contains(minor) || !(new IntRange(0, 255)).contains(patch)) {
            String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
            throw new IllegalArgumentException(message.toString());
        } else {
            return (major << 16) + (minor << 8) + patch;
        }
    }

    public Version(int major, int minor) {
        this(major, minor, 0);
    }

    public Version(int major, int minor, int patch) {
        super();
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packed = versionOf(this.major, this.minor, this.patch);
    }

    public final int getMajor() {
        return this.major;
    }

    public final int getMinor() {
        return this.minor;
    }

    public final int getPatch() {
        return this.patch;
    }

    @Override
    @NotNull
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public int compareTo(@NotNull Version other) {
        // Packed values lie in 0..16777215, so the subtraction cannot overflow and its sign gives
        // the order.
        return this.packed - other.packed;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            Version otherVersion = other instanceof Version ? (Version)other : null;
            return otherVersion == null ? false : this.packed == otherVersion.packed;
        }
    }

    @Override
    public int hashCode() {
        return this.packed;
    }

    public final boolean isAtLeast(int major, int minor, int patch) {
        // Example: 1.4.0 against (1, 3, 9) has equal majors and 4 > 3 for minor, so it returns
        // true without looking at patch.
        return this.major > major ? true : (this.major < major ? false : (this.minor > minor ? true : (this.minor < minor ? false : this.patch >= patch)));
    }

    public final boolean isAtLeast(int major, int minor) {
        return this.major > major ? true : (this.major < major ? false : this.minor >= minor);
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
