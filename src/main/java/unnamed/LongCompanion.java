/*
 * Holds Long range and size constants behind a private constructor with a single INSTANCE. The
 * empty $annotations methods exist only to carry @SinceKotlin for the size fields.
 */
package unnamed;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class LongCompanion {
    public static final long MIN_VALUE = -9223372036854775808L;
    public static final long MAX_VALUE = 9223372036854775807L;
    public static final int SIZE_BYTES = 8;
    public static final int SIZE_BITS = 64;
    @NonNull
    public static final LongCompanion INSTANCE = new LongCompanion();

    private LongCompanion() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BITS$annotations() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void getSIZE_BYTES$annotations() {
    }
}
