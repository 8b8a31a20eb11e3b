/*
 * Passes items downstream only when their key differs from the key of the item just before. Each
 * item is mapped by the key selector, then compared with the stored previous key by the
 * comparator. The comparator is either supplied or this object's own null-safe equality check. The
 * per-subscription state (previous key and whether one exists) lives in the subscriber made by
 * call. One shared instance compares the items themselves.
 */
package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.internal.util.UtilityFunctions;
import rx.exceptions.Exceptions;
import rx.functions.Func2;
import rx.functions.Func1;

/**
 * filters out adjacent equal items.
 * <p>&lt;T> the source and result value type
 * <p>&lt;U> the intermediate type compared for equality
 */
public final class DistinctUntilChangedOperator<T, U>
        implements Observable.Operator<T, T>, Func2<U, U, Boolean> {
    /**
     * 键选择值映射器
     */
    final Func1<? super T, ? extends U> keySelector;
    /**
     * 键比较器
     */
    final Func2<? super U, ? super U, Boolean> comparator;

    /**
     * Compares keys with this class's own equality method.
     */
    public DistinctUntilChangedOperator(Func1<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
        this.comparator = this;
    }

    /**
     * Keys are the items themselves through the identity function, so the comparator receives raw
     * items.
     */
    public DistinctUntilChangedOperator(Func2<? super U, ? super U, Boolean> comparator) {
        this.keySelector = (Func1) UtilityFunctions.identity();
        this.comparator = comparator;
    }

    /**
     * Lazily created shared instance that compares the items themselves.
     */
    static final class Holder {
        /**
         * Loaded only on first use of instance(), so the shared object is created lazily and once.
         */
        static final DistinctUntilChangedOperator<?, ?> INSTANCE = new DistinctUntilChangedOperator<Object, Object>(
                UtilityFunctions.identity());
    }

    /**
     * The unchecked cast is harmless because identity keys and equality comparison work for any
     * type.
     */
    @SuppressWarnings("unchecked")
    public static <T> DistinctUntilChangedOperator<T, T> instance() {
        return (DistinctUntilChangedOperator<T, T>) Holder.INSTANCE;
    }

    /**
     * Each subscriber gets its own previous-key state, so separate subscriptions never affect each
     * other.
     */
    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        return new Subscriber<T>(child) {
            /**
             * 是否已有上一个key
             */
            boolean hasPrevious;
            /**
             * 上一个key
             */
            U previousKey;

            @Override
            public void onNext(T t) {
                // If the key selector throws, the error goes to the child and this item is
                // skipped.
                U currentKey;
                try {
                    // 通过keySelector拿到每个item的key
                    currentKey = keySelector.call(t);
                } catch (Throwable e) {
                    Exceptions.throwOrReport(e, child, t);
                    return;
                }
                // 上一个key赋值为当前key, currentKey为下一个事件的上一个key
                U currentPreviousKey = previousKey;
                // The new key is stored before comparing, so the next item is always compared
                // against this one, even if this item is dropped.
                previousKey = currentKey;
                // hasPrevious是为了判断，是否遍历完第一个元素
                if (hasPrevious) {
                    // For keys A, A, B: the first A is emitted, the second is dropped and replaced
                    // with request(1) so the downstream demand is still met, and B is emitted.
                    boolean equal;
                    try {
                        // 通过对比当前key和上一个key，判断是否相同
                        equal = comparator.call(currentPreviousKey, currentKey);
                    } catch (Throwable e) {
                        Exceptions.throwOrReport(e, child, currentKey);
                        return;
                    }
                    // equal为true表示与上一个key相同，不会重复发射
                    if (!equal) {
                        //如果之前的情况 不相同则发射
                        child.onNext(t);
                    } else {
                        // 相同则丢弃该元素，并补请求一个
                        request(1);
                    }
                } else {
                    // 遍历第一个元素，首先将hasPrevious设置为true
                    hasPrevious = true;
                    // 遍历完第一个元素，通过onNext发射
                    child.onNext(t);
                }
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

        };
    }

    @Override
    public Boolean call(U t1, U t2) {
        // Two nulls count as equal, and a null first key never equals a non-null second one.
        return t1 == t2 || (t1 != null && t1.equals(t2));
    }
}
