/*
 * Implements a bounded ring-buffer queue whose head index, tail index, FROZEN flag and CLOSED flag
 * all live in one long, _state, which is changed only by compare-and-set through STATE_UPDATER.
 * addLast claims a slot by advancing tail and then writes the element, while removeFirstOrNull
 * reads the head slot, advances head and clears the slot. Once frozen, the queue refuses both
 * operations, and next() yields a copy with double the capacity, linked through _next, into which
 * late writers still deliver their elements. A frozen queue reports ADD_FULL to adders and
 * REMOVE_FROZEN_MARKER to removers.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 通用无锁队列实现
 * @param <E> 元素类型
 */
public final class LockFreeQueue2<E> {
    private final int capacity;
    private final boolean singleConsumer; // 是否为单消费者
    @NotNull
    private volatile Object _next;
    @NotNull
    private volatile long _state;               // LSB -> MSB (from least significant): head, tail, FROZEN, CLOSED
    @NotNull
    private AtomicReferenceArray array;
    private final int mask;
    public static final int SIZE_BITS = 30;
    public static final int DEFAULT_CAPACITY = 8;
    public static final int MAX_CAPACITY_MASK = (1 << SIZE_BITS) - 1;
    public static final int MIN_INDEX = 0;
    // 以64位long为单位
    public static final long MASK_INDEX_LONG = MAX_CAPACITY_MASK;

    public static final int  TAIL_SHIFT  = SIZE_BITS;      // state encoding

    // 代表尾指针的位运算
    public static final long MASK_TAIL_LONG  = MASK_INDEX_LONG << TAIL_SHIFT;

    public static final int  HEAD_SHIFT  = SIZE_BITS * 2;  // bit 60 is FROZEN, bit 61 is CLOSED
    public static final long FROZEN_BIT  = 1L << HEAD_SHIFT; // 2^60
    public static final int CLOSED_SHIFT = HEAD_SHIFT + 1;
    public static final long CLOSED_BIT  = 1L << CLOSED_SHIFT; // 2^61
    // 多消费者模式下，容量不小于此值且队列未过半时，addLast 遇到未清空的槽位会重试而不是返回 ADD_FULL
    public static final int INITIAL_CAPACITY = 1024;

    /**
     * addLast 的返回值：ADD_OK 添加成功，ADD_FULL 队列已满或已冻结，ADD_CLOSED 队列已关闭
     */
    public static final int ADD_OK      = 0;
    public static final int ADD_FULL    = 1;
    public static final int ADD_CLOSED  = 2;

    public LockFreeQueue2(int capacity, boolean singleConsumer) {
        super();
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        // Capacity must be a power of two fitting in 30 bits so that index & mask selects the
        // slot: capacity 8 gives mask 7 and 8 & 7 == 0, while capacity 12 gives 12 & 11 == 8 and
        // fails the check.
        this.mask = capacity - 1;
        this._next = null;
        this._state = 0L;
        this.array = new AtomicReferenceArray(this.capacity);
        // cap顶多使用到30位
        if (!(this.mask <= MAX_CAPACITY_MASK)) {
            throw new IllegalStateException(("Check failed.").toString());
        }
        // cap必须是2的次幂
        if ((this.capacity & this.mask) != 0) {
            throw new IllegalStateException(("Check failed.").toString());
        }
    }
    /**  扩容
     * @param state 冻结时的状态
     * @return 容量翻倍的新队列
     */
    private final LockFreeQueue2<E> allocateNextCopy(long state) {
        // The copy keeps the same head and tail values, which count up to 30 bits instead of
        // wrapping at capacity, so each element goes to index & next.mask in the bigger array;
        // with capacity 8, head 6 and tail 10, indices 6 to 9 land in slots 6 to 9 of the 16-slot
        // copy.
        LockFreeQueue2<E> next = new LockFreeQueue2<E>(this.capacity * 2, this.singleConsumer);
        int index = (int) (state & MASK_INDEX_LONG);
        int tail = (int) ((state & MASK_TAIL_LONG) >> TAIL_SHIFT);

        for (; (index & this.mask) != (tail & this.mask); ++index) {
            Object element = this.array.get(index & this.mask);
            if (element == null) {
                // A null slot was claimed by an addLast that has not stored its element yet.
                element = new Placeholder(index);
            }

            next.array.set(index & next.mask, element);
        }

        // The copy starts with the same head, tail and CLOSED bit but FROZEN cleared, so it
        // accepts adds and removes.
        next._state = Companion.wo(state, FROZEN_BIT);
        return next;
    }

    private final LockFreeQueue2<E> allocateOrGetNextCopy(long state) {
        LockFreeQueue2<E> next;
        do {
            next = (LockFreeQueue2)this._next;
            if (next != null) {
                return next;
            }

            // Racing threads may each build a copy, but only the first CAS into _next wins; the
            // others discard theirs and the loop returns the winner, so each frozen queue has one
            // successor.
            NEXT_UPDATER.compareAndSet(this, null, this.allocateNextCopy(state));
        } while(true);
    }

    private final LockFreeQueue2<E> fillPlaceholder(int index, E element) {
        Object cur = this.array.get(this.mask & index);
        // Only a Placeholder made for this exact index is replaced; otherwise null is returned and
        // addLast stops following the chain of copies.
        if (cur instanceof Placeholder && ((LockFreeQueue2.Placeholder)cur).index == index) {
            this.array.set(index & this.mask, element);
            return this;
        }
        return null;
    }

    // 设置frozen位
    private final long markFrozen() {
        long state;
        long update;
        do {
            state = this._state;
            // Freezing is idempotent: if FROZEN is already set, the current state is returned
            // unchanged.
            if ((state & FROZEN_BIT) != 0L) {
                return state;
            }

            update = state | FROZEN_BIT;
        } while(!STATE_UPDATER.compareAndSet(this, state, update));

        return update;
    }

    private final LockFreeQueue2<E> removeSlowPath(int oldHead, int newHead) {
        long state;
        int changedHead;
        do {
            state = this._state;
            changedHead = (int) (state & MASK_INDEX_LONG);
            // A freeze racing with this removal hands the work to the copy: next() is returned and
            // the caller repeats removeSlowPath on it.
            if ((state & FROZEN_BIT) != 0L) {
                return this.next();
            }
        } while(!STATE_UPDATER.compareAndSet(this, state, Companion.updateHead(state, newHead)));

        // After the head CAS succeeds, the slot at the head read just before it is cleared, and
        // null ends the caller's loop.
        this.array.set(changedHead & this.mask, null);
        return null;
    }

    // 在这里实现入队列的操作
    public final int addLast(@NotNull E element) {
        while(true) {
            long state = this._state;
            // addFailReason reports ADD_CLOSED when CLOSED is set and ADD_FULL otherwise, which
            // covers the frozen case.
            if ((state & (FROZEN_BIT | CLOSED_BIT)) != 0L) {
                return Companion.addFailReason(state);
            }

            int head = (int)(state & MASK_INDEX_LONG);
            int tail = (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT);
            // Full is reported when moving tail two steps would reach head, so at most capacity -
            // 2 elements are held: with capacity 8 and head 0, tail 6 gives (6 + 2) & 7 == 0.
            if (((tail + 1 + 1) & this.mask) == (head & this.mask)) {
                return ADD_FULL;
            }

            // With several consumers, a non-null tail slot holds an element whose remover has
            // advanced head but not yet cleared the slot.
            if (!this.singleConsumer && this.array.get(tail & this.mask) != null) {
                int capacity = this.capacity;
                if (capacity >= INITIAL_CAPACITY) {
                    int size = (tail - head) & MAX_CAPACITY_MASK;
                    // With capacity 1024, head 0 and tail 500, size 500 is at most 512, so the
                    // loop rereads state and tries again.
                    if (size <= capacity >> 1) {
                        continue;
                    }
                }

                return ADD_FULL;
            }

            int newTail = (tail + 1) & MAX_CAPACITY_MASK;
            // The CAS claims the slot before the element is stored, so for a moment the slot is
            // still null after tail has moved.
            if (STATE_UPDATER.compareAndSet(this, state, Companion.updateTail(state, newTail))) {
                this.array.set(tail & this.mask, element);
                LockFreeQueue2<E> cur = this;
                // If the queue froze between claiming and writing, the copy may hold a Placeholder
                // for this index; the element is carried into each frozen successor until a copy
                // is not frozen or has no matching Placeholder.
                while ((cur._state & FROZEN_BIT) != 0L) {
                    cur = cur.next().fillPlaceholder(tail, element);
                    if (cur == null) {
                        break;
                    }
                }

                return ADD_OK;
            }
        }
    }

    // 关闭队列
    public final boolean close() {
        long state;
        long update;
        do {
            state = this._state;
            // Closing an already closed queue returns true; a frozen queue cannot be closed and
            // returns false.
            if ((state & CLOSED_BIT) != 0L) {
                return true;
            }

            if ((state & FROZEN_BIT) != 0L) {
                return false;
            }

            update = state | CLOSED_BIT;
        } while(!STATE_UPDATER.compareAndSet(this, state, update));

        return true;
    }

    // 获取队列中元素的个数
    public final int getSize() {
        // With head 1073741822 (2^30 - 2) and tail 2 after wrapping, (2 - 1073741822) &
        // MAX_CAPACITY_MASK gives 4.
        long state = this._state;
        int tail = (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT);
        int head = (int)(state & MASK_INDEX_LONG);
        return (tail - head) & MAX_CAPACITY_MASK;//这样运算之后，下标回绕时也能正确获得大小
    }

    // 获取关闭位
    public final boolean isClosed() {
        return (this._state & CLOSED_BIT) != 0L;
    }

    public final boolean isEmpty() {
        long state = this._state;
        int index = (int)(state & MASK_INDEX_LONG);
        int tail = (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT);
        // Compares the raw head and tail from a single read of _state.
        return index == tail;
    }

    @NotNull
    public final <R> List<R> map(@NotNull UnaryFunction<? super E, ? extends R> transform) {
        ArrayList<R> list = new ArrayList<R>(this.capacity);
        // Reads _state once and walks from head to tail of that snapshot, skipping null slots not
        // yet written and Placeholders, so concurrent adds or removes may or may not show up.
        long state = this._state;
        int index = (int)(state & MASK_INDEX_LONG);
        int tail = (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT);

        while((index & this.mask) != (tail & this.mask)) {
            Object element = this.array.get(index & mask);
            if (element != null && !(element instanceof Placeholder)) {
                list.add(transform.invoke((E) element));
            }

            index++;
        }

        return list;
    }

    @NotNull
    public final LockFreeQueue2<E>  next() {
        return this.allocateOrGetNextCopy(this.markFrozen());
    }

    // 出队列
    @Nullable
    public final Object removeFirstOrNull() {
        int head;
        Object element;
        int newHead;
        while (true) {
            long state = this._state;
            // A frozen queue returns REMOVE_FROZEN_MARKER rather than an element, which keeps it
            // distinct from the null of an empty queue.
            if ((state & FROZEN_BIT) != 0L) {
                return REMOVE_FROZEN_MARKER;
            }

            head = (int)(state & MASK_INDEX_LONG);
            int tail = (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT);
            if ((tail & this.mask) == (head & this.mask)) {
                return null;
            }

            element = this.array.get(head & this.mask);
            // A null head slot was claimed by an adder that has not stored its element yet; a
            // single consumer gives up with null, while several consumers reread state until it
            // appears.
            if (element == null) {
                if (this.singleConsumer) {
                    return null;
                }
                continue;
            }

            // A Placeholder only exists in a copy whose writer has not delivered yet, so there is
            // nothing to remove.
            if (element instanceof Placeholder) {
                return null;
            }

            newHead = (head + 1) & MAX_CAPACITY_MASK;
            if (STATE_UPDATER.compareAndSet(this, state, Companion.updateHead(state, newHead))) {
                this.array.set(head & this.mask, null);
                return element;
            }

            // With one consumer, a failed CAS is finished by removeSlowPath, which retries only
            // the head update and keeps the element already read.
            if (this.singleConsumer) {
                break;
            }
        }

        // 单消费者模式下 CAS 失败后的慢路径，必要时转到扩容后的新队列中继续移除
        LockFreeQueue2<E> current = this;
        // Each call either completes and returns null or, when the queue froze, returns the copy
        // to repeat on with the same indices.
        do {
            current = current.removeSlowPath(head, newHead);
        } while (current != null);
        return element;
    }

    /**
     * Field updaters give CAS access to the volatile _next and _state fields without wrapping them
     * in atomic objects.
     */
    private static final AtomicReferenceFieldUpdater NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue2.class, Object.class, "_next");
    private static final AtomicLongFieldUpdater STATE_UPDATER =
            AtomicLongFieldUpdater.newUpdater(LockFreeQueue2.class, "_state");

    @NotNull
    public static final LockFreeQueue2.StateOps Companion = new LockFreeQueue2.StateOps(null);

    @NotNull
    @FieldMarker
    public static final Symbol REMOVE_FROZEN_MARKER = new Symbol("REMOVE_FROZEN");
    /**
     * Fills a slot in a copied array whose element was not yet written at copy time; index keeps
     * the full index so fillPlaceholder matches only the late writer.
     */
    public static final  class Placeholder {
        @FieldMarker
        public final int index;

        public  Placeholder(int index) {
            super();
            this.index = index;
        }
    }
    // state 的位运算辅助方法
    public static final class StateOps {
        public StateOps(DefaultConstructorMarker marker) {
            this();
        }

        private StateOps() {
            super();
        }

        public final <T> T withState(long state, @NotNull BinaryFunction2<? super Integer, ? super Integer, ? extends T> block) {
            return block.invoke((int)(state & MASK_INDEX_LONG), (int)((state & MASK_TAIL_LONG) >> TAIL_SHIFT));
        }

        /**
         * Head occupies bits 0 to 29: the old head is cleared and newHead is OR-ed in, so newHead
         * must already be masked to 30 bits or it would spill into the tail.
         */
        public final long updateHead(long state, int newHead) {
            return newHead | wo(state, MASK_INDEX_LONG);
        }

        /**
         * Tail occupies bits 30 to 59: the old tail is cleared and newTail is shifted into place,
         * leaving head and the flag bits untouched.
         */
        public final long updateTail(long state, int newTail) {
            return this.wo(state, MASK_TAIL_LONG) | ((long)newTail << TAIL_SHIFT);
        }

        // 清除 state 中 bits 对应的位
        public final long wo(long state, long bits) {
            return state & ~bits;
        }

        public final int addFailReason(long state) {
            return (state & CLOSED_BIT) != 0L ? ADD_CLOSED : ADD_FULL;
        }
    }

}
