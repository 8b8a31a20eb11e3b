/*
 * Static helpers that accept null, built on java.util.Objects. The private constructor blocks
 * instances.
 */
package unnamed;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ObjectUtils {
    private ObjectUtils() {

    }

    public static boolean equals(@Nullable Object o1, @Nullable Object o2) {
            return Objects.equals(o1, o2);
        }

        public static int hash(@Nullable Object... values)
        {
            return Objects.hash(values);
        }

        public static int hashCode(@Nullable Object o) {
            // A null object hashes to 0, matching Objects.hashCode.
            return o != null ? o.hashCode() : 0;
        }

        @Nullable
        public static String toString(@Nullable Object obj, @Nullable String nullDefault)
        {
            // Returns nullDefault, which may itself be null, when obj is null.
            return obj != null ? obj.toString() : nullDefault;
        }
}
