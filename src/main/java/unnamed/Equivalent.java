/*
 * Declares a single check of whether some object, possibly null, is equivalent.
 */
package unnamed;
import androidx.annotation.Nullable;

public interface Equivalent {
	boolean isEquivalentTo(@Nullable final Object equivalent);
}
