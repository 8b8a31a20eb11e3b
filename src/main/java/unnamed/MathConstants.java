/*
 * Holds double-precision constants computed once in the static initializer: ln 2, the gap between
 * 1.0 and the next larger double, its square and fourth roots, and their reciprocals.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

final class MathConstants {
    @FieldMarker
    public static final double LN_2;
    @FieldMarker
    public static final double EPSILON;
    @FieldMarker
    public static final double SQRT_EPSILON;
    @FieldMarker
    public static final double SQRT_SQRT_EPSILON;
    @FieldMarker
    public static final double INV_SQRT_EPSILON;
    @FieldMarker
    public static final double INV_SQRT_SQRT_EPSILON;
    @NotNull
    public static final MathConstants INSTANCE;

    private MathConstants() {
    }

    static {
        INSTANCE = new MathConstants();
        LN_2 = Math.log(2.0);
        // Math.ulp(1.0) is 2^-52, the spacing of doubles just above 1.0.
        EPSILON = Math.ulp(1.0D);
        SQRT_EPSILON = Math.sqrt(EPSILON);
        SQRT_SQRT_EPSILON = Math.sqrt(SQRT_EPSILON);
        INV_SQRT_EPSILON = 1 / SQRT_EPSILON;
        INV_SQRT_SQRT_EPSILON = 1 / SQRT_SQRT_EPSILON;
    }
}
