package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Named marker value; {@link #unbox} maps this marker to null.
 */
public final class Symbol {
  @NotNull
  @FieldMarker
  public final String value;

  public Symbol(@NotNull String value) {
    this.value = value;
  }

  @NotNull
  @Override
  public String toString() {
    return "<" + value + ">";
  }

  /**
   * This is an identity check against this exact instance, not equals. Any other value is cast
   * unchecked.
   */
  public final <T> T unbox(@Nullable Object encapsulated) {
    // noinspection unchecked
    return encapsulated == this ? null : (T) encapsulated;
  }
}
