package unnamed;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

/**
 * Int limits as compile-time constants. The private constructor keeps INSTANCE as the only
 * instance.
 */
public final class IntCompanion {
    /**
     * The smallest value of type Int.
     */
    public static final int MIN_VALUE = -2147483648;

    /**
     * The largest value of type Int.
     */
    public static final int MAX_VALUE = 2147483647;

    /**
     * The number of bytes used to represent an Int value in two's complement binary form.
     */
    public static final int SIZE_BYTES = 4;

    /**
     * The number of bits used to represent an Int value in two's complement binary form.
     */
    public static final int SIZE_BITS = 32;

    @NotNull
    public static final IntCompanion INSTANCE = new IntCompanion();

    private IntCompanion() { }

    /**
     * Empty method that only carries the SinceKotlin annotation for SIZE_BITS.
     */
    @SinceKotlin(version = "1.3")
    public static void getSIZE_BITS$annotations() { }

    @SinceKotlin(version = "1.3")
    public static void getSIZE_BYTES$annotations() { }
}
