package unnamed;
import rx.Subscriber;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Producer;
import rx.functions.Func1;

/**
 * Maps each source value into an Observable and emits that Observable with its
 * values combined with the source value by the result selector.
 */
public final class FlatMapWithResultOperator<T, U, R> implements Observable.Operator<Observable<? extends R>, T> {
	/**
	 * The selector which maps an element of type T into an observable sequence.
	 */
	final Func1<? super T, ? extends Observable<? extends U>> collectionSelector;
	/**
	 * The function that maps the pair of <b>t</b> and <b>u</b> values into an <b>r</b> value.
	 */
	final BinaryFunction<? super T, ? super U, ? extends R> resultSelector;

	/**
	 * Constructor.
	 * @param collectionSelector the selector which maps an element of type T into an observable sequence
	 * @param resultSelector the function that maps the pair of <b>t</b> and <b>u</b> values into an <b>r</b> value
	 */
	public FlatMapWithResultOperator(Func1<? super T, ? extends Observable<? extends U>> collectionSelector,
			BinaryFunction<? super T, ? super U, ? extends R> resultSelector) {
		this.collectionSelector = collectionSelector;
		this.resultSelector = resultSelector;
	}
	/**
	 * Transform an iterable source to an observable source by using
	 * Observable.from().
	 * @param <T> the input element type
	 * @param <U> the collection element type
	 * @param selector the selector which maps an element of type T into an iterable sequence
	 * @return the selector which maps an element of type T into an observable sequence
	 */
	public static <T, U> Func1<T, Observable<U>> convertSelector(
			final Func1<? super T, ? extends Iterable<? extends U>> selector) {
		return new Func1<T, Observable<U>>() {
			@Override
			public Observable<U> call(T t1) {
				return Observable.from(selector.call(t1));
			}
		};
	}
	@Override
	public Subscriber<? super T> call(Subscriber<? super Observable<? extends R>> child) {
		// Each subscription gets its own parent subscriber. Adding it to the child means
		// unsubscribing the child also unsubscribes the source.
		FlatMapSubscriber<T, U, R> parent = new FlatMapSubscriber<T, U, R>(child, collectionSelector, resultSelector);
		child.add(parent);
		return parent;
	}

  /**
	 * Flat mapper parent subscriber which passes on any received exception
	 * to the child. For each T, it transforms it into an Observable.
	 * @param <T> the source element type
	 * @param <U> the collection element type
	 * @param <R> the result type
	 */
	static final class FlatMapSubscriber<T, U, R> extends Subscriber<T> {
		/** The child consumer. */
		final Subscriber<? super Observable<? extends R>> child;
		/** The function to select a collection to iterate. */
		final Func1<? super T, ? extends Observable<? extends U>> collectionSelector;
		/** The result selector function. */
		final BinaryFunction<? super T, ? super U, ? extends R> resultSelector;
		/** Indicate if the parent has sent an error. */
		boolean done;
		/**
		 * Constructor of the flat mapper subscriber.
		 * @param child the child consumer
		 * @param collectionSelector the selector which transforms T into an Observable sequence
		 * @param resultSelector the selector which maps the <b>t</b> and <b>u</b> arguments into an R instance
		 */
		public FlatMapSubscriber(
				Subscriber<? super Observable<? extends R>> child,
				Func1<? super T, ? extends Observable<? extends U>> collectionSelector,
				BinaryFunction<? super T, ? super U, ? extends R> resultSelector) {
			this.child = child;
			this.collectionSelector = collectionSelector;
			this.resultSelector = resultSelector;
		}
		@Override
		public void onCompleted() {
			// Once an error has been delivered, a later completion is dropped, so the child sees
			// at most one terminal event.
			if (done) {
				return;
			}
			child.onCompleted();
		}
		@Override
		public void onError(Throwable t) {
			// A second error cannot reach the child, so it goes to the global plugin handler
			// instead of being lost.
			if (done) {
				RxJavaHooks.onError(t);
				return;
			}
			done = true;
			child.onError(t);
		}
		@Override
		public void onNext(final T t) {
			Observable<? extends U> us;
			try {
				us = collectionSelector.call(t);
			} catch (Throwable e) {
				// Fatal errors are rethrown at once. Other errors first unsubscribe from the
				// source so no further values arrive, then the failing value is attached to the
				// error.
				Exceptions.throwIfFatal(e);
				unsubscribe();
				onError(OnErrorThrowable.addValueAsLastCause(e, t));
				return;
			}
			// This emits the inner Observable itself, not its values. Nothing is subscribed here,
			// so flattening is up to the child. Each inner value u becomes resultSelector(t, u)
			// with this t.
			child.onNext(us.map(new ResultSelectorFunc<T, U, R>(t, resultSelector)));
		}
		@Override
		public void setProducer(Producer p) {
			// Child requests go straight to the source, so one requested item means one source
			// value and one inner Observable.
			child.setProducer(p);
		}
	}
	/**
	 * Applies the result selector to the fixed source value and each inner value.
	 * @param <T> the input type
	 * @param <U> the collection element type
	 * @param <R> the result type
	 */
	static final class ResultSelectorFunc<T, U, R> implements Func1<U, R> {
		/**
		 * Captures the source value so every inner value is paired with the t that produced it.
		 */
		final T t;
		final BinaryFunction<? super T, ? super U, ? extends R> resultSelector;
		public ResultSelectorFunc(T t,
				BinaryFunction<? super T, ? super U, ? extends R> resultSelector) {
			this.t = t;
			this.resultSelector = resultSelector;
		}

		@Override
		public R call(U u) {
			return resultSelector.call(t, u);
		}
	}
}
