package unnamed;

import android.util.SparseArray;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Static helpers over SparseArray, each taking the array as its first parameter in the form of a
 * Kotlin extension receiver.
 */
public final class SparseArrayKt {
    public static final <T> void forEach(@NotNull SparseArray<T> array, @NotNull Function2<? super Integer, ? super T, Unit> action) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "action");
        int index = 0;

        // The size is read once. Adding or removing entries inside action shifts the indexes and
        // can skip or repeat entries.
        for (int size = array.size(); index < size; ++index) {
            action.invoke(array.keyAt(index), array.valueAt(index));
        }

    }

    /**
     * Same check as containsKey: true only when the key is present.
     */
    public static final <T> boolean contains(@NotNull SparseArray<T> array, int key) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return array.indexOfKey(key) >= 0;
    }

    public static final <T> boolean containsKey(@NotNull SparseArray<T> array, int key) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return array.indexOfKey(key) >= 0;
    }

    public static final <T> boolean containsValue(@NotNull SparseArray<T> array, T value) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        // SparseArray.indexOfValue compares with == rather than equals, so an equal but distinct
        // object is not found. It is also a linear scan.
        return array.indexOfValue(value) != -1;
    }

    /**
     * Gets the given key from the [SparseArray].
     * @return The value or [defaultValue] if the key is missing.
     */
    public static final <T> T getOrDefault(@NotNull SparseArray<T> array, int key, T defaultValue) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        // A key stored with a null value counts as missing and yields defaultValue.
        T value = array.get(key);
        if (value == null) {
            value = defaultValue;
        }

        return value;
    }

    /**
     * Gets the given key from the [SparseArray].
     * This function uses [defaultValue] for missing values.
     */
    public static final <T> T getOrElse(@NotNull SparseArray<T> array, int key, @NotNull Function0<? extends T> defaultValue) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
        T value = array.get(key);
        // defaultValue is only invoked when the stored value is null, so its cost is paid only on
        // a miss.
        T result = value == null ? defaultValue.invoke() : value;

        return result;
    }

    /** Returns the number of key/value pairs in the collection. */
    public static final <T> int getSize(@NotNull SparseArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return array.size();
    }

    /** Returns true if the collection has no entries. */
    public static final <T> boolean isEmpty(@NotNull SparseArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return array.size() == 0;
    }

    /** Returns true if the collection is not empty. */
    public static final <T> boolean isNotEmpty(@NotNull SparseArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return array.size() != 0;
    }

    /** Returns an [IntIterator] over the keys in the [SparseArray]. */
    @NotNull
    public static final <T> IntIterator keyIterator(@NotNull SparseArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        return new IntIterator() {
            private int index;

            /** Returns `true` if the iteration has more elements. */
            @Override
            public boolean hasNext() {
                // The size is re-read on every call, unlike forEach, so the iterator follows
                // entries added during iteration.
                return this.index < array.size();
            }

            /** Returns the next element in the iteration. */
            @Override
            public int nextInt() {
                return array.keyAt(this.index++);
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }
        };
    }

    public static final <T> void set(@NotNull SparseArray<T> array, int key, T value) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        array.put(key, value);
    }

    /** Returns a new [SparseArray] with all key/value pairs from both collections. */
    @NotNull
    public static final <T> SparseArray<T> plus(@NotNull SparseArray<T> array, @NotNull SparseArray<T> other) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // The sum is only the initial capacity. Where a key is in both arrays, the value from
        // other wins because it is put last; for example, {1:a} plus {1:b} gives {1:b}.
        SparseArray<T> sparseArray = new SparseArray<>(array.size() + other.size());
        putAll(sparseArray, array);
        putAll(sparseArray, other);
        return sparseArray;
    }

    /** Puts all values from the specified [SparseArray] into this collection. */
    public static final <T> void putAll(@NotNull SparseArray<T> array, @NotNull SparseArray<T> other) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        Intrinsics.checkParameterIsNotNull(other, "other");
        int size = other.size();
        for (int index = 0; index < size; index++) {
            array.put(other.keyAt(index), other.valueAt(index));
        }

    }

    public static final <T> boolean remove(@NotNull SparseArray<T> array, int key, T value) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        int index = array.indexOfKey(key);
        // The entry is removed only when its current value equals the given one.
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        if (index != -1 && Intrinsics.areEqual(value, array.valueAt(index))) {
            array.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    /** Returns an [Iterator] over the collection's values. */
    @NotNull
    public static final <T> Iterator<T> valueIterator(@NotNull SparseArray<T> array) {
        Intrinsics.checkParameterIsNotNull(array, "$receiver");
        final class ValueIterator implements Iterator<T>, KMappedMarker {
            private int index;

            ValueIterator() {}

            /** Returns `true` if the iteration has more elements. */
            @Override
            public boolean hasNext() {
                return this.index < array.size();
            }

            /** Returns the next element in the iteration. */
            @Override
            public T next() {
                // next does not check hasNext itself; stepping past the end fails inside valueAt.
                return array.valueAt(this.index++);
            }

            /**
             * Not supported: the values are read-only, so this always throws.
             */
            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int index) {
                this.index = index;
            }
        }
        return new ValueIterator();
    }
}
