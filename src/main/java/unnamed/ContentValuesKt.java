/*
 * Converts an array of key-value pairs into an Android ContentValues. Each value's runtime type is
 * tested in a fixed order, and the matching typed put is called for it. A null value becomes an
 * explicit null entry. Any type outside String, Integer, Long, Boolean, Float, Double, byte[],
 * Byte and Short stops the whole conversion with an exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.ContentValues;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ContentValuesKt {
    /**
     * Builds a new [ContentValues] with the given key-value [pairs].
     *
     * @throws IllegalArgumentException if a value is of illegal type.
     */
    @NotNull
    public static final ContentValues contentValuesOf(@NotNull Pair<String, ? extends Object>... pairs) {
        Intrinsics.checkParameterIsNotNull(pairs, "pairs");
        // The pair count is only a capacity hint. Duplicate keys still collapse, with a later pair
        // overwriting an earlier one that has the same key.
        ContentValues values = new ContentValues(pairs.length);
        int index = 0;
        int count = pairs.length;

        while(index < count) {
            Pair pair = pairs[index];
            String key = (String)pair.component1();
            Object value = pair.component2();
            if (value == null) {
                values.putNull(key);
            } else if (value instanceof String) {
                values.put(key, (String)value);
            } else if (value instanceof Integer) {
                values.put(key, (Integer)value);
            } else if (value instanceof Long) {
                values.put(key, (Long)value);
            } else if (value instanceof Boolean) {
                values.put(key, (Boolean)value);
            } else if (value instanceof Float) {
                values.put(key, (Float)value);
            } else if (value instanceof Double) {
                values.put(key, (Double)value);
            } else if (value instanceof byte[]) {
                values.put(key, (byte[])value);
            } else if (value instanceof Byte) {
                values.put(key, (Byte)value);
            } else {
                // Short is the last accepted type, so this test is inverted to reject first. A
                // Character, for example, is reported with its canonical class name and key, and
                // no partial map is returned.
                if (!(value instanceof Short)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + '"');
                }

                values.put(key, (Short)value);
            }

            ++index;
        }

        return values;
    }
}
