package unnamed;

import android.os.Parcelable;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Reflection;

public final class ParcelableUtils {
    /**
     * Reads the static CREATOR field of the given Parcelable type by reflection. NoSuchFieldException and
     * IllegalAccessException propagate. A value that is not a Creator throws
     * IllegalArgumentException.
     */
    public static final <T extends Parcelable> Parcelable.Creator<T> parcelableCreator(Class<T> type) throws IllegalAccessException, NoSuchFieldException {
        Field field = type.getDeclaredField("CREATOR");
        // A null receiver works here because CREATOR is a static field.
        Object value = field.get(null);
        Parcelable.Creator<T> creator = null;
        if (value instanceof Parcelable.Creator) {
            creator = (Parcelable.Creator) value;
        }

        if (creator == null) {
            throw new IllegalArgumentException(("Could not access CREATOR field in class " + Reflection.getOrCreateKotlinClass(type).getSimpleName()));
        } else {
            return creator;
        }
    }

}
