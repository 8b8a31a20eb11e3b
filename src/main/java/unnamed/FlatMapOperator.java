/*
 * Maps each upstream item to an Observable and subscribes to these inner Observables strictly one
 * after another, so their values reach the downstream subscriber in source order. Upstream items
 * wait in a bounded single-producer single-consumer queue. drain, guarded by the wip counter,
 * takes the next item only when no inner is active, maps it, subscribes to the result and then
 * requests one replacement from upstream. Downstream demand goes through a ProducerArbiter to
 * whichever inner producer is current, and each inner reports how many values it emitted, so
 * leftover demand carries over to the next inner. Errors collect in one AtomicReference, and
 * errorMode decides whether they are delivered at once, between inners or at the end.
 */
package unnamed;
import rx.Subscriber;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.exceptions.MissingBackpressureException;
import rx.internal.operators.NotificationLite;
import rx.internal.util.ExceptionsUtils;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Producer;
import rx.exceptions.Exceptions;
import rx.internal.producers.ProducerArbiter;
import rx.plugins.RxJavaHooks;
import rx.internal.util.atomic.SpscAtomicArrayQueue;
import rx.internal.util.unsafe.SpscArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

/**
 * 将源Observable的每个元素通过映射函数转换为Observable，并按顺序逐个订阅，
 * 同一时刻只有一个内部Observable向下游发射数据。
 */
public final class FlatMapOperator<T, R> implements Observable.OnSubscribe<R> {
    //源或内部Observable出错时立即发送给下游
    public static final int ERROR_MODE_END = 0;
    //错误在当前内部Observable结束后再发送给下游
    public static final int ERROR_MODE_BOUNDARY = 1;
    //错误延迟到所有数据发射完毕后再发送给下游
    public static final int ERROR_MODE_IMMEDIATE = 2;

    final Observable<? extends T> source;
    final ValueMapper<? super T, ? extends Observable<? extends R>> mapper;
    /**
     * Serves as both the queue capacity and the initial upstream request, not as a limit on
     * concurrent inners; only one inner runs at a time.
     */
    final int maxConcurrent;
    final int errorMode;

    //构造函数，将源Observable，映射函数以及内部数据流的异常处理方式传入
    public FlatMapOperator(Observable<? extends T> source, ValueMapper<? super T, ? extends Observable<? extends R>> mapper, int maxConcurrent, int delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrent = maxConcurrent;
        this.errorMode = delayErrors;
    }

    @Override
    public void call(Subscriber<? super R> t) {
        Subscriber<? super R> s;
        //转换ERROR_MODE_END模式的subscriber为SerializedSubscriber
        if (errorMode == ERROR_MODE_END) {
            s = new SerializedSubscriber<>(t);
        } else {
            //其他模式不做处理
            s = t;
        }

        //将下游subscriber、映射函数、缓存长度以及异常处理方式传入到处理器subscriber中
        final MergeSubscriber<T, R> merger =
                new MergeSubscriber<>(s, mapper, maxConcurrent, errorMode);

        // Tying the merger and the current-inner subscription to the downstream subscriber lets a
        // downstream unsubscribe cancel both the source and the active inner.
        t.add(merger);
        t.add(merger.innerSubscription);

        // Downstream requests go through requestMore to the current inner producer and never
        // upstream; the merger requests upstream items by itself.
        t.setProducer(new Producer() {

            @Override
            public void request(long n) {
                merger.requestMore(n);
            }

        });

        // Skips subscribing to the source if downstream cancelled during setup.
        if (!t.isUnsubscribed()) {
            source.unsafeSubscribe(merger);
        }
    }

    static final class MergeSubscriber<T, R> extends Subscriber<T> {
        final Subscriber<? super R> actual;
        //映射函数，一般构造于call()中
        final ValueMapper<? super T, ? extends Observable<? extends R>> mapper;
        //管理当前内部生产者的请求数量
        final ProducerArbiter producerTracker;

        //缓存上游源发射的元素，等待drain消费
        final Queue<Object> queue;

        //累积的异常
        final AtomicReference<Throwable> errors;

        final AtomicInteger wip; //drain的重入计数

        final SerialSubscription innerSubscription; //当前内部订阅者的订阅

        final int errorMode; //异常处理方式

        //上游源是否已结束
        volatile boolean done;
        //是否有内部Observable正在发射
        volatile boolean active;

        public MergeSubscriber(Subscriber<? super R> actual, ValueMapper<? super T, ? extends Observable<? extends R>> mapper, int maxConcurrent, int delayErrors) {
            this.actual = actual;
            this.mapper = mapper;
            this.errorMode = delayErrors;
            this.producerTracker = new ProducerArbiter();
            this.wip = new AtomicInteger();
            this.errors = new AtomicReference<Throwable>();
            // The SPSC queue fits because there is one producer (onNext) and one consumer (drain,
            // serialized by wip); the Unsafe-backed variant is chosen when Unsafe access is
            // available.
            this.queue = UnsafeAccess.isUnsafeAvailable() ? new SpscArrayQueue<Object>(maxConcurrent) : new SpscAtomicArrayQueue<Object>(maxConcurrent);
            this.innerSubscription = new SerialSubscription();
            //向上游请求初始数量的元素
            request(maxConcurrent);
        }

        /**
         * Used for mapper failures. It cancels the upstream, then delivers the accumulated error
         * once; terminate swaps in a terminal marker, so any later caller receives that marker and
         * stays silent. If errors was already terminated, the error goes to RxJavaHooks instead.
         */
        void handleError(Throwable e) {
            // 一旦出现异常，取消订阅
            unsubscribe();
            if (ExceptionsUtils.addThrowable(errors, e)) {
                Throwable ex = ExceptionsUtils.terminate(errors);
                if (!ExceptionsUtils.isTerminated(ex)) {
                    actual.onError(ex);
                }
            } else {
                reportError(e);
            }
        }

        /**
         * produced(n) lets the arbiter subtract what the finished inner emitted, so 10 requested
         * and 3 emitted leaves 7 for the next producer. active must be cleared before drain, or
         * drain would still see an inner running.
         */
        void innerCompleted(long n) {
            if (n != 0L) {
                producerTracker.produced(n);
            }
            active = false;
            //继续处理队列中的下一个元素
            drain();
        }

        /**
         * Only ERROR_MODE_END stops everything here; the other modes treat the failed inner like a
         * finished one and keep draining while the error waits in errors.
         */
        void innerError(Throwable e, long n) {
            if (ExceptionsUtils.addThrowable(errors, e)) {
                if (errorMode == ERROR_MODE_END) {
                    // 立即把异常发送给下游，并且取消订阅
                    Throwable ex = ExceptionsUtils.terminate(errors);
                    if (!ExceptionsUtils.isTerminated(ex)) {
                        actual.onError(ex);
                    }

                    unsubscribe();
                } else {
                    if (n != 0L) {
                        producerTracker.produced(n);
                    }
                    active = false;
                    //继续处理队列中的下一个元素
                    drain();
                }
            } else {

                reportError(e);
            }
        }

        void innerNext(R value) {
            //下游事件发送
            actual.onNext(value);
        }

        void reportError(Throwable e) {
            //未捕获异常
            RxJavaHooks.onError(e);
        }

        /**
         * Only the thread that raises wip from 0 runs the loop. Any other caller just increments
         * wip, which makes the running loop go round again instead of exiting, so no signal is
         * lost.
         */
        @SuppressWarnings("unchecked")
        void drain() {
            //只允许一个线程进入处理循环
            if (wip.getAndIncrement() != 0) {
                return;
            }


            final Subscriber<? super R> child = this.actual;
            final int highWaterMark = this.errorMode;
            //只要当前的订阅者未取消，就一直执行
            while (!child.isUnsubscribed()) {
                if (!active) {
                    //没有内部Observable在发射
                    if (highWaterMark == 1) {
                        //ERROR_MODE_BOUNDARY模式下，在内部Observable之间把已有的异常发送给下游

                        if (errors.get() != null) {
                            Throwable ex = ExceptionsUtils.terminate(errors);
                            if (!ExceptionsUtils.isTerminated(ex)) {
                                child.onError(ex);
                            }
                            return;
                        }
                    }

                    // done is read before polling. If it was true and the queue is then empty, no
                    // further item can arrive, whereas polling first could miss an item queued
                    // just before completion.
                    boolean d = done;
                    Object item = queue.poll();
                    boolean empty = item == null;

                    if (d && empty) {
                        //上游已结束且队列已消费完毕
                        Throwable ex = ExceptionsUtils.terminate(errors);

                        //如果没有异常，则正常onCompleted
                        if (ex == null) {
                            child.onCompleted();
                        } else if (!ExceptionsUtils.isTerminated(ex)) {
                            //出现异常发送给下游
                            child.onError(ex);
                        }

                        return;
                    }

                    if (!empty) {

                        Observable<? extends R> o;

                        try {
                            // Queued items are wrapped by NotificationLite, which lets a null
                            // value be stored; getValue unwraps it.
                            o = mapper.call((T) NotificationLite.getValue(item));

                        } catch (Throwable ex) {
                            // 调用映射函数时出现异常
                            Exceptions.throwIfFatal(ex);
                            handleError(ex);
                            return;
                        }

                        if (o == null) {
                            handleError(new NullPointerException("The source returned by the mapper was null"));
                            return;
                        }

                        // Identity check against the shared empty instance. Nothing is subscribed,
                        // and the loop moves straight to the next queued item without releasing
                        // wip.
                        if (o == Observable.<R>empty()) {
                            //映射函数返回空的Observable时，直接向上游请求下一个元素
                            request(1);
                            continue;
                        }

                        // Scalar fast path: instead of a subscription, the single value is wrapped
                        // in a producer handed to the arbiter, which calls request once downstream
                        // demand exists.
                        if (o instanceof ScalarSynchronousObservable){

                            ScalarSynchronousObservable<? extends R> scalar = (ScalarSynchronousObservable<? extends R>)o;

                            // active is set before setProducer because the producer may emit and
                            // call innerCompleted synchronously, which clears active again; the
                            // nested drain call then only bumps wip.
                            active = true;
                            producerTracker.setProducer(new SingleValueProducer<T, R>(scalar.get(), this));
                        } else {
                            InnerSubscriber<T, R> inner = new InnerSubscriber<T, R>(this);
                            // The new inner becomes the current one in innerSubscription; if it
                            // comes back already unsubscribed, drain stops without subscribing.
                            innerSubscription.set(inner);
                            if (inner.isUnsubscribed()) {
                                return;
                            }

                            active = true;
                            o.unsafeSubscribe(inner);
                        }

                        // Replaces the consumed upstream item, keeping up to maxConcurrent items
                        // requested ahead.
                        request(1);
                    }
                }

                //计数归零表示期间没有新的drain请求，可以退出循环
                if (wip.decrementAndGet() == 0) {
                    return;
                }
            }
        }

        @Override
        public void onNext(T t) {
            //上游元素先放入队列，等待drain消费
            if (!queue.offer(NotificationLite.next(t))) {
                //队列已满，取消当前的订阅
                unsubscribe();
                // A full queue means upstream sent more items than were requested; the error is
                // routed through this subscriber's own onError.
                onError(new MissingBackpressureException());
            } else {
                drain();
            }
        }

        @Override
        public void onCompleted() {
            done = true;
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // addThrowable fails once errors is terminated, so a second terminal signal is only
            // reported globally.
            if (ExceptionsUtils.addThrowable(errors, e)) {
                done = true;
                if (errorMode == ERROR_MODE_END) {

                    // 立刻处理异常
                    Throwable ex = ExceptionsUtils.terminate(errors);
                    if (!ExceptionsUtils.isTerminated(ex)) {
                        actual.onError(ex);
                    }

                    // Cancels the running inner after the immediate error so it cannot emit
                    // further.
                    innerSubscription.unsubscribe();
                } else {
                    //不会马上发送错误，交给drain按模式处理
                    drain();
                }
            } else {
                //异常已终止，交给全局处理
                reportError(e);
            }
        }

        /**
         * A request of 0 is ignored; a negative one throws.
         */
        void requestMore(long n) {
            if (n > 0) {
                //向当前生产者请求数据
                producerTracker.request(n);
            } else
            if (n < 0) {
                //如果小于0，表示异常参数，终止
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            }

        }
    }

    /**
     * 订阅内部Observable的订阅者
     * @param <T>
     * @param <R>
     */
    static final class InnerSubscriber<T, R> extends Subscriber<R> {
        final MergeSubscriber<T, R> parent;

        /**
         * Count of values this inner emitted, handed to the parent on termination so the arbiter
         * can deduct them from outstanding demand.
         */
        long produced;

        public InnerSubscriber(MergeSubscriber<T, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(R t) {
            produced++;
            parent.innerNext(t);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(e, produced);
        }

        @Override
        public void onCompleted() {
            parent.innerCompleted(produced);
        }

        /**
         * Overrides the default producer handling so the arbiter, not this subscriber, tracks
         * requests and forwards downstream demand to the inner.
         */
        @Override
        public void setProducer(Producer p) {
            //内部生产者交给处理器统一管理请求
            parent.producerTracker.setProducer(p);
        }
    }

    /**
     * 用于发射ScalarSynchronousObservable的单个值
     * @param <T>
     * @param <R>
     */
    static final class SingleValueProducer<T, R> implements Producer {
        final R value;
        //是否已经发射
        boolean requested;

        final MergeSubscriber<T, R> parent;

        public SingleValueProducer(R value, MergeSubscriber<T, R> parent) {
            this.value = value;
            this.parent = parent;
        }

        @Override
        public void request(long n) {
            // Emits only on the first positive request; later calls, or a request of 0, do
            // nothing.
            if (!requested && n > 0) {
                requested = true;

                MergeSubscriber<T, R> p = parent;
                // 发射数据后随即完成，所以直接innerCompleted
                p.innerNext(value);
                p.innerCompleted(1);
            }
        }

    }
}
