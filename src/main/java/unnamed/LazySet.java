/*
 * Collects providers and calls each one only when the set is first read, then returns a read-only
 * view of the results; providers added after that are called at once. get uses double-checked
 * locking on the volatile resolvedSet, and updateSet drains pendingProviders and then nulls it, so
 * after the first get only the resolved branch of addProvider runs.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.google.firebase.inject.Provider;

/**
 * A set whose elements are provided by a collection of {@link Provider}s that are only queried
 * once, when the set is first used.
 *
 * <p>LazySet通过内部维护者两个容器：resolvedSet和pendingProviders，实现了懒加载
 */
class LazySet<T> implements Provider<Set<T>> {

    /**
     * 已经加载完成的数据，Set不允许重复元素
     */
    private volatile Set<T> resolvedSet = null;
    /**
     * 正在加载的数据
     */
    private volatile Set<Provider<T>> pendingProviders = Collections.newSetFromMap(
            new ConcurrentHashMap<Provider<T>, Boolean>());

    LazySet(Collection<Provider<T>> providers) {
        pendingProviders.addAll(providers);
    }

    static LazySet<?> of(Collection<Provider<?>> providers) {
        // The raw cast requires the collection to actually be a Set.
        Set set = (Set) providers;
        return new LazySet(set);
    }

    /**
     * 同步等待加载完成
     */
    private synchronized void updateSet() {
        for (Provider<T> provider : pendingProviders) {
            // Equal values from different providers collapse into one element.
            resolvedSet.add(provider.get());
        }
        pendingProviders = null;
    }

    /**
     * 添加Provider
     */
    synchronized void addProvider(Provider<T> provider) {
        if (resolvedSet == null) {
            pendingProviders.add(provider);
        } else {
            resolvedSet.add(provider.get());
        }
    }

    /**
     * 每次获取都有一个只读Set
     */
    @Override
    public Set<T> get() {
        if (resolvedSet == null) {
            synchronized (this) {
                if (resolvedSet == null) {
                    resolvedSet = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    updateSet();
                }
            }
        }
        // Each call wraps the live set, so results of later addProvider calls show through a view
        // returned earlier.
        return Collections.unmodifiableSet(resolvedSet);
    }
}
