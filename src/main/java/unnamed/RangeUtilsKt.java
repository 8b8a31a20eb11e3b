/*
 * Gathers range helpers for Comparable, double and float endpoints. Each family has a closed form
 * (rangeTo) and an end-excluding form (rangeUntil), built as ComparableClosedRange, HalfOpenRange,
 * DoubleClosedRange, DoubleHalfOpenRange, FloatRange or FloatHalfOpenRange, plus two private
 * contains overloads and a step check. Reference-typed endpoints are null-checked with Intrinsics
 * before construction, while primitive overloads take their values as they are.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.OpenEndRange;

class RangeUtilsKt {

    public RangeUtilsKt() {
    }

    /**
     * The caller computes positivity itself; step is used only in the message, so passing false
     * with a step of -2 throws "Step must be positive, was: -2.".
     */
    public static final void checkStepIsPositive(boolean isPositive, @NotNull Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }

    /**
     * Checks if the specified [item] is contained in this range.
     */
    @MethodMarker
    @SinceKotlin(version = "1.3")
    private static final <T, R extends ClosedRange & Iterable<? extends T>> boolean contains(R range, T item) {
        // A null item returns false without consulting the range; otherwise the item is cast to
        // Comparable and passed to the range's own contains.
        Intrinsics.checkNotNullParameter(range, "<this>");
        return item != null && range.contains((Comparable) item);
    }

    /**
     * Creates a closed range from this value to the specified [that] value.
     */
    @NotNull
    public static final <T extends Comparable<? super T>> ClosedRange<T> rangeTo(@NotNull T $this$rangeTo, @NotNull T that) {
        Intrinsics.checkNotNullParameter($this$rangeTo, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        // Both endpoints are stored as given; nothing checks that the start is at most the end
        // here.
        return (ClosedRange) (new ComparableClosedRange($this$rangeTo, that));
    }

    /**
     * Creates a range from this value up to, but excluding, the specified [that] value.
     */
    @NotNull
    @SinceKotlin(
            version = "1.9"
    )
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    public static final <T extends Comparable<? super T>> ClosedRange2<T> rangeUntil(@NotNull T $this$rangeUntil, @NotNull T that) {
        Intrinsics.checkNotNullParameter($this$rangeUntil, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        // Unlike rangeTo, this returns the ClosedRange2 type, which is also the bound the second
        // contains overload accepts.
        return new HalfOpenRange<>($this$rangeUntil, that);
    }

    /**
     * Checks if the specified [item] is contained in this range.
     */
    @MethodMarker
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    private static final <T, R extends ClosedRange2 & Iterable<? extends T>> boolean contains(R range, T item) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        // Same null short-circuit as the closed-range overload: a null item is never handed to the
        // range.
        return item != null && range.contains((Comparable) item);
    }


    @NotNull
    @SinceKotlin(version = "1.1")
    public static final ClosedFloatingPointRange<Double> rangeTo(double $this$rangeTo, double that) {
        // No null check is needed, since primitive doubles cannot be null.
        return new DoubleClosedRange($this$rangeTo, that);
    }

    @NotNull
    @SinceKotlin(
            version = "1.9"
    )
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    public static final OpenEndRange<Double> rangeUntil(double $this$rangeUntil, double that) {
        // The double half-open range is exposed only through OpenEndRange, not as a floating-point
        // range type.
        return (OpenEndRange) (new DoubleHalfOpenRange($this$rangeUntil, that));
    }


    /**
     * Returns a floating point range from this value to [that] value.
     */
    @NotNull
    @SinceKotlin(
            version = "1.1"
    )
    public static final ClosedFloatingPointRange<Float> rangeTo(float $this$rangeTo, float that) {
        return new FloatRange($this$rangeTo, that);
    }

    @NotNull
    @SinceKotlin(
            version = "1.9"
    )
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    public static final OpenEndRange<Float> rangeUntil(float $this$rangeUntil, float that) {
        // Mirrors the double version for floats, returning FloatHalfOpenRange as an OpenEndRange.
        return (OpenEndRange) (new FloatHalfOpenRange($this$rangeUntil, that));
    }

}
