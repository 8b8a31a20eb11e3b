/*
 * Finds and removes a coroutine context element by key, with support for polymorphic keys. For a
 * plain key, both methods compare the element's own key by identity. For an
 * AbstractCoroutineContextKey, they accept the element when the key counts the element's key as a
 * sub key and the key's cast of the element succeeds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.AbstractCoroutineContextKey;

public final class CoroutineContextKt2 {
    @Nullable
    @kotlin.ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final <E extends CoroutineContext.Element> E getPolymorphicElement(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(element, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // With a plain key, the element matches only when its key is the very same object;
        // otherwise the result is null.
        if (!(key instanceof AbstractCoroutineContextKey)) {
            if (element.getKey() != key) {
                element = null;
            }
            return (E) element;
        } else if (((AbstractCoroutineContextKey) key).isSubKey$kotlin_stdlib(element.getKey())) {
            CoroutineContext.Element e = ((AbstractCoroutineContextKey) key).tryCast$kotlin_stdlib(element);
            // If the cast yields nothing usable, null is returned rather than an element of the
            // wrong type.
            if (!(e instanceof CoroutineContext.Element)) {
                e = null;
            }
            return (E) e;
        } else {
            return null;
        }
    }

    @NotNull
    @kotlin.ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    public static final CoroutineContext minusPolymorphicKey(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<?> key) {
        CoroutineContext coroutineContext = element;
        Intrinsics.checkNotNullParameter(element, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (!(key instanceof AbstractCoroutineContextKey)) {
            return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
        }
        // A matching element is removed by returning the empty context; a non-matching element
        // comes back unchanged.
        return (((AbstractCoroutineContextKey) key).isSubKey$kotlin_stdlib(element.getKey()) && ((AbstractCoroutineContextKey) key).tryCast$kotlin_stdlib(element) != null) ? EmptyCoroutineContext.INSTANCE : coroutineContext;
    }
}
