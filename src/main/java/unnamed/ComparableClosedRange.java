/*
 * Holds an immutable closed range of comparable values and delegates membership and emptiness to
 * Kotlin's ClosedRange default implementations. A value is contained when start <= value <=
 * endInclusive, and the range is empty when start is greater than endInclusive.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.ranges.ClosedRange;

class ComparableClosedRange<T extends java.lang.Comparable<? super T>> implements ClosedRange<T> {
	@NotNull
	private final T endInclusive;
	@NotNull
	private final T start;
	
	public ComparableClosedRange(@NotNull T start, @NotNull T endInclusive) {
		super();
		// Null bounds are rejected at construction with Kotlin's standard null-parameter
		// exception.
		Intrinsics.checkNotNullParameter(start, "start");
		Intrinsics.checkNotNullParameter(endInclusive, "endInclusive");
		this.start = start;
		this.endInclusive = endInclusive;
	}
	
	@Override
	public boolean contains(@NotNull T value) {
		return ClosedRange.DefaultImpls.contains(this, value);
	}
	
	@Override
	public boolean equals(@Nullable Object other) {
		if (other instanceof ComparableClosedRange) {
			// Any two empty ranges count as equal whatever their bounds, e.g. 5..1 equals 9..2;
			// otherwise both bounds must match.
			if (!this.isEmpty() || !((ComparableClosedRange<?>) other).isEmpty())
				if (!Intrinsics.areEqual(this.getStart(), ((ComparableClosedRange<?>) other).getStart()) || !Intrinsics.areEqual(
					this.getEndInclusive(), ((ComparableClosedRange<?>) other).getEndInclusive()))
					return false;
			
			return true;
		}
		else {
			return false;
		}
	}
	
	@NotNull
	@Override
	public T getEndInclusive() {
		return this.endInclusive;
	}
	
	@NotNull
	@Override
	public T getStart() {
		return this.start;
	}
	
	@Override
	public int hashCode() {
		// Every empty range hashes to -1 to stay consistent with equals treating all empty ranges
		// as equal.
		return this.isEmpty() ? -1 : 31 * this.getStart().hashCode() + this.getEndInclusive().hashCode();
	}
	
	@Override
	public boolean isEmpty() {
		return ClosedRange.DefaultImpls.isEmpty(this);
	}
	
	@NotNull
	@Override
	public String toString() {
		return "" + this.getStart() + ".." + this.getEndInclusive();
	}
}
