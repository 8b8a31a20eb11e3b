/*
 * Declares lookups keyed either by TypeKey or by Class, each in five forms: a direct instance, a
 * deferred Awaitable, a Provider, a Set, or a Provider of a Set.
 */
package unnamed;

import java.util.Set;
import com.google.firebase.inject.Provider;

public interface DependencyResolver {
    <T> T get(TypeKey<T> key);

    <T> T get(Class<T> clazz);

    <T> Awaitable<T> getDeferred(TypeKey<T> key);

    <T> Awaitable<T> getDeferred(Class<T> clazz);

    <T> Provider<T> getProvider(TypeKey<T> key);

    <T> Provider<T> getProvider(Class<T> clazz);

    <T> Set<T> setOf(TypeKey<T> key);

    <T> Set<T> setOf(Class<T> clazz);

    <T> Provider<Set<T>> setOfProvider(TypeKey<T> key);

    <T> Provider<Set<T>> setOfProvider(Class<T> clazz);
}
