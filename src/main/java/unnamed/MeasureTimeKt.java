/*
 * Times a block of code against a monotonic or caller-supplied time source. Each measureTime
 * overload marks the time, runs the Producer and returns only the elapsed duration. Each
 * measureTimedValue overload does the same but puts the block's result and the duration together
 * in a TimedValue. The overloads differ only in the source: the default monotonic clock, an
 * explicit Monotonic instance, or any TimeSource. The interval covers only the producer call, and
 * if the producer throws, the exception propagates and no duration is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeSource;
import kotlin.time.TimedValue;
import kotlin.time.TimeMark;

@SourceDebugExtension("SMAP\nmeasureTime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 measureTime.kt\nkotlin/time/MeasureTimeKt\n*L\n1#1,121:1\n50#1,7:122\n113#1,7:129\n*S KotlinDebug\n*F\n+ 1 measureTime.kt\nkotlin/time/MeasureTimeKt\n*L\n21#1:122,7\n83#1:129,7\n*E\n")
public final class MeasureTimeKt {
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final long measureTime(@NotNull Producer<UnitValue> producer) {
        // A null producer fails here, before any time is marked.
        Intrinsics.checkNotNullParameter(producer, "block");
        // The monotonic mark is kept as a plain long value rather than a TimeMark object and is
        // read back through ValueTimeMark.elapsedNow.
        long jMarkNowValue = TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
        producer.invoke();
        return TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(jMarkNowValue);
    }

    @NotNull
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final <T> TimedValue<T> measureTimedValue(@NotNull Producer<? extends T> producer) {
        Intrinsics.checkNotNullParameter(producer, "block");
        long jMarkNowValue = TimeSource.Monotonic.INSTANCE.markNow_z9LOYto();
        T tInvoke = producer.invoke();
        // The elapsed time is read as an argument before the TimedValue is constructed, so
        // building the result falls outside the measured interval.
        return new TimedValue<>(tInvoke, TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(jMarkNowValue), null);
    }

    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final long measureTime(@NotNull TimeSource.Monotonic monotonic, @NotNull Producer<UnitValue> producer) {
        // The receiver source is checked first, so a null source fails before the block runs.
        Intrinsics.checkNotNullParameter(monotonic, "<this>");
        Intrinsics.checkNotNullParameter(producer, "block");
        long jMarkNowValue = monotonic.markNow_z9LOYto();
        producer.invoke();
        return TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(jMarkNowValue);
    }

    @NotNull
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final <T> TimedValue<T> measureTimedValue(@NotNull TimeSource.Monotonic monotonic, @NotNull Producer<? extends T> producer) {
        Intrinsics.checkNotNullParameter(monotonic, "<this>");
        Intrinsics.checkNotNullParameter(producer, "block");
        long jMarkNowValue = monotonic.markNow_z9LOYto();
        T tInvoke = producer.invoke();
        return new TimedValue<>(tInvoke, TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(jMarkNowValue), null);
    }

    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final long measureTime(@NotNull TimeSource timeSource, @NotNull Producer<UnitValue> producer) {
        Intrinsics.checkNotNullParameter(timeSource, "<this>");
        Intrinsics.checkNotNullParameter(producer, "block");
        // A general TimeSource yields a TimeMark object, and that mark is asked for elapsedNow
        // after the block returns.
        TimeMark timeMarkMarkNow = timeSource.markNow();
        producer.invoke();
        return timeMarkMarkNow.elapsedNow_UwyO8pc();
    }

    @NotNull
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    public static final <T> TimedValue<T> measureTimedValue(@NotNull TimeSource timeSource, @NotNull Producer<? extends T> producer) {
        Intrinsics.checkNotNullParameter(timeSource, "<this>");
        Intrinsics.checkNotNullParameter(producer, "block");
        TimeMark timeMarkMarkNow = timeSource.markNow();
        T tInvoke = producer.invoke();
        return new TimedValue<>(tInvoke, timeMarkMarkNow.elapsedNow_UwyO8pc(), null);
    }
}
