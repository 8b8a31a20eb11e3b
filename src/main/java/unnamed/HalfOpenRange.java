/*
 * Immutable half-open range over any Comparable type, storing a start and an exclusive end that
 * are checked for null at construction. Membership and emptiness are delegated to
 * ClosedRange2.DefaultImpls, and equals, hashCode and toString build on those answers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Range from start up to but not including endExclusive. contains and isEmpty come from
 * ClosedRange2.DefaultImpls.
 */
class HalfOpenRange<T extends Comparable<? super T>> implements ClosedRange2<T> {
    public HalfOpenRange(@NotNull T start, @NotNull T endExclusive) {
        // Null bounds are rejected up front because equals, hashCode and toString dereference
        // them.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(endExclusive, "endExclusive");
        this._start = start;
        this._endExclusive = endExclusive;
    }

    @NotNull
    private final T _start;
    @NotNull
    private final T _endExclusive;

    @Override
    @NotNull
    public T getStart() {
        return this._start;
    }

    @Override
    @NotNull
    public T getEndExclusive() {
        return this._endExclusive;
    }

    @Override
    public boolean contains(@NotNull T value) {
        return ClosedRange2.DefaultImpls.contains(this, value);
    }

    @Override
    public boolean isEmpty() {
        return ClosedRange2.DefaultImpls.isEmpty(this);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other instanceof HalfOpenRange) {
            // All empty ranges compare equal whatever their bounds, which is why hashCode gives
            // every empty range the same value.
            if (this.isEmpty() && ((HalfOpenRange)other).isEmpty()) {
                return true;
            } else {
                return Intrinsics.areEqual(this.getStart(), ((HalfOpenRange)other).getStart()) && Intrinsics.areEqual(this.getEndExclusive(), ((HalfOpenRange)other).getEndExclusive());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Empty ranges hash to -1 to stay consistent with equals; otherwise bounds combine as
        // start*31+end, so bound hashes 2 and 5 give 67.
        return this.isEmpty() ? -1 : this.getStart().hashCode() * 31 + this.getEndExclusive().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as start..<end, for example 1..<5.
        return this.getStart() + "..<" + this.getEndExclusive();
    }
}
