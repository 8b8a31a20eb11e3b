/*
 * Shifts another corner size by a fixed amount and never returns less than zero; equality depends
 * on the wrapped provider and the offset.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.graphics.RectF;

import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSizeProvider {
  private final CornerSizeProvider wrapped;
  private final float delta;

  public OffsetCornerSize(float delta, @NonNull CornerSizeProvider other) {
    // Nested offsets collapse into one: an offset of 2 around an offset of 3 around a base stores
    // that base with delta 5, so chains stay one level deep.
    while (other instanceof OffsetCornerSize) {
      delta += ((OffsetCornerSize) other).delta;
      other = ((OffsetCornerSize) other).wrapped;
    }
    this.wrapped = other;
    this.delta = delta;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OffsetCornerSize)) {
      return false;
    }

    OffsetCornerSize other = (OffsetCornerSize) o;
    return wrapped.equals(other.wrapped) && delta == other.delta;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    // With a base of 4 and a delta of -6, the sum -2 is clamped to 0.
    return Math.max(0.0F, wrapped.getCornerSize(bounds) + delta);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {wrapped, delta});
  }
}
