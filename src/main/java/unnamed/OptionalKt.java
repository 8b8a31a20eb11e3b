/*
 * Adds Kotlin-style helper functions for java.util.Optional, compiled to static methods whose
 * first parameter is the Optional they act on. Each method first checks its non-null parameters
 * with Intrinsics, which throws if one is null. It then branches on isPresent. The result is the
 * held value, a fallback, null, or a container with one element when a value is present and none
 * when empty. The methods share no state and can be called in any order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class OptionalKt {
    /**
     * The producer is invoked only when the Optional is empty, so its work and side effects happen
     * only then.
     */
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> T getOrElse(@NotNull Optional<? extends T> $this$getOrElse, @NotNull Producer<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrElse, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return $this$getOrElse.isPresent() ? $this$getOrElse.get() : defaultValue.invoke();
    }

    /**
     * Unlike getOrElse, the fallback is evaluated by the caller whether or not it is needed. It is
     * not null-checked, so a null default is returned as is.
     */
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> T getOrDefault(@NotNull Optional<? extends T> $this$getOrDefault, T defaultValue) {
        Intrinsics.checkNotNullParameter($this$getOrDefault, "<this>");
        return $this$getOrDefault.isPresent() ? $this$getOrDefault.get() : defaultValue;
    }

    @org.jetbrains.annotations.Nullable
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> T getOrNull(@NotNull Optional<T> $this$getOrNull) {
        Intrinsics.checkNotNullParameter($this$getOrNull, "<this>");
        // Optional never holds null, so a null result means only that the Optional was empty.
        return $this$getOrNull.orElse(null);
    }

    /**
     * Present gives a one-element list of the value; empty gives an empty list.
     */
    @NotNull
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> List<T> toList(@NotNull Optional<? extends T> $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        return $this$toList.isPresent() ? kotlin.collections.CollectionsKt.listOf($this$toList.get()) : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Present gives a one-element set; empty gives an empty set.
     */
    @NotNull
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> Set<T> toSet(@NotNull Optional<? extends T> $this$toSet) {
        Intrinsics.checkNotNullParameter($this$toSet, "<this>");
        return $this$toSet.isPresent() ? kotlin.collections.SetsKt.setOf($this$toSet.get()) : kotlin.collections.SetsKt.emptySet();
    }

    /**
     * The sequence yields the held value once, or nothing when the Optional is empty.
     */
    @NotNull
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T> Sequence<T> asSequence(@NotNull Optional<? extends T> $this$asSequence) {
        Intrinsics.checkNotNullParameter($this$asSequence, "<this>");
        return $this$asSequence.isPresent() ? kotlin.sequences.SequencesKt.sequenceOf($this$asSequence.get()) : kotlin.sequences.SequencesKt.emptySequence();
    }

    /**
     * Writes into the caller's collection instead of making a new one. When the Optional is empty
     * the destination is left unchanged.
     */
    @NotNull
    @WasExperimental(
            markerClass = {kotlin.ExperimentalStdlibApi.class}
    )
    @SinceKotlin(
            version = "1.8"
    )
    public static final <T, C extends Collection<? super T>> C toCollection(@NotNull Optional<T> $this$toCollection, @NotNull C destination) {
        Intrinsics.checkNotNullParameter($this$toCollection, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if ($this$toCollection.isPresent()) {
            T single = $this$toCollection.get();
            Intrinsics.checkNotNullExpressionValue(single, "get()");
            // For a set that already holds the value, add has no effect, so the destination does
            // not grow.
            destination.add(single);
        }
        // Returns the same instance that was passed in, so calls can be chained.
        return destination;
    }
}
