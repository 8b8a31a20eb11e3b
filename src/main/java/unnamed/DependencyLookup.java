/*
 * Static shortcuts over a DependencyResolver. Each one either passes a given TypeKey through or
 * wraps a Class in TypeKey.unqualified, then forwards to the matching resolver lookup for an
 * instance, a deferred handle, a provider or a set.
 */
package unnamed;

import java.util.Set;
import com.google.firebase.inject.Provider;

public final class DependencyLookup {
    public static Object getOptionalInstance(DependencyResolver resolver, TypeKey key) {
        Provider provider = resolver.getProvider(key);
        // A null provider gives a null result; otherwise provider.get() is called at once.
        return provider == null ? null : provider.get();
    }

    public static Object getInstance(DependencyResolver resolver, Class clas) {
        return resolver.get(TypeKey.unqualified(clas));
    }

    public static Awaitable getDeferredInstance(DependencyResolver resolver, Class clas) {
        return resolver.getDeferred(TypeKey.unqualified(clas));
    }

    public static Provider getProvider(DependencyResolver resolver, Class clas) {
        return resolver.getProvider(TypeKey.unqualified(clas));
    }

    public static Set getSetInstances(DependencyResolver resolver, Class clas) {
        return resolver.setOf(TypeKey.unqualified(clas));
    }

    public static Set getSetInstancesByKey(DependencyResolver resolver, TypeKey typeKey) {
        // Resolves the set provider and reads its value in one step, so the caller gets the set
        // itself.
        return (Set) resolver.setOfProvider(typeKey).get();
    }

    public static Provider getSetProvider(DependencyResolver resolver, Class clas) {
        return resolver.setOfProvider(TypeKey.unqualified(clas));
    }
}
