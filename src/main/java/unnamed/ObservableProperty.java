/*
 * Stores one value behind a read-write property delegate and lets subclasses watch or veto writes.
 * setValue asks beforeChange first, and only when it returns true does it store the value and call
 * afterChange with the old and new values. The default hooks accept every change and do nothing
 * afterward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObservableProperty<V> implements ReadWritePropertyDelegate<Object, V> {

    private V value;

    protected boolean beforeChange(@NotNull PropertyInfo<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    protected void afterChange(@NotNull PropertyInfo<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    public V getValue(@Nullable Object thisRef, @NotNull PropertyInfo<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull PropertyInfo<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The prior value is captured before the check so both hooks receive the same old value; a
        // false result from beforeChange leaves it stored.
        V oldValue = this.value;
        if (this.beforeChange(property, oldValue, value)) {
            this.value = value;
            this.afterChange(property, oldValue, value);
        }

    }

    @Override
    @NotNull
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public ObservableProperty(V value) {
        this.value = value;
    }
}
