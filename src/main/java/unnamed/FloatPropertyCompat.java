/*
 * Named float accessor for objects of type T, which subclasses implement with setValue and
 * getValue. On API 24 and above, createFloatPropertyCompat adapts a platform FloatProperty by
 * keeping its name and passing both calls through to it, so callers can use one type on any API
 * level.
 */
package unnamed;

import android.os.Build;
import android.util.FloatProperty;
import androidx.annotation.RequiresApi;

public abstract class FloatPropertyCompat<T> {

    final String name;

    public FloatPropertyCompat(String name) {
        this.name = name;
    }
    
    @RequiresApi(Build.VERSION_CODES.N)
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(final FloatProperty<T> property) {
        return new FloatPropertyCompat<T>(property.getName()) {
            @Override
            public void setValue(T object, float value) {
                property.setValue(object, value);
            }

            @Override
            public float getValue(T object) {
                return property.get(object);
            }
        };
    }

    public abstract void setValue(T object, float value);

    public abstract float getValue(T object);
}
