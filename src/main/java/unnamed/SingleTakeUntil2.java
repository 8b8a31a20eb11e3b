/*
 * Passes the main Single's result to the subscriber unless the other Single signals first. One
 * TakeUntilSubscriber receives both: the main source directly and the other through its inner
 * OtherSubscriber. An AtomicBoolean lets only the first terminal event through, after which the
 * parent unsubscribes itself and the other source. A success from the other Single reaches
 * downstream as a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Single;
import rx.plugins.RxJavaHooks;
import rx.SingleSubscriber;

/**
 * Take the values from the main Single until the other Single signals an item or terminates.
 *
 * @param <T>
 *            the value type of the main Single
 * @param <U>
 *            the value type of the other Single
 */
public final class SingleTakeUntil2<T, U> implements Single.OnSubscribe<T> {

	final Single.OnSubscribe<T> source;
	final Single<? extends U> other;

	public SingleTakeUntil2(Single.OnSubscribe<T> source, Single<? extends U> other)
	{
		this.source = source;
		this.other = other;
	}


	@Override
	public void call(SingleSubscriber<? super T> t)
	{
		TakeUntilSubscriber<T, U> parent = new TakeUntilSubscriber<>(t);
		t.add(parent);

		// The other Single is subscribed first, so a synchronous signal from it can end the stream
		// before the main source is called.
		other.subscribe(parent.otherSubscriber);
		source.call(parent);
	}

	static final class TakeUntilSubscriber<T, U>
			extends SingleSubscriber<T>
	{
		final SingleSubscriber<? super T> downstream;

		final AtomicBoolean done;

		final SingleSubscriber<U> otherSubscriber;

		TakeUntilSubscriber(SingleSubscriber<? super T> downstream)
		{
			this.downstream = downstream;
			done = new AtomicBoolean();
			otherSubscriber = new OtherSubscriber();
			add(otherSubscriber);
		}


		@Override
		public void onSuccess(T value)
		{
			// compareAndSet allows a single delivery even when both sources signal from different
			// threads; unsubscribing first also cancels the other source, which the constructor
			// added as a child.
			if(done.compareAndSet(false, true))
			{
				unsubscribe();
				downstream.onSuccess(value);
			}
		}

		@Override
		public void onError(Throwable error)
		{
			if(done.compareAndSet(false, true))
			{
				unsubscribe();
				downstream.onError(error);
			}
			else {
				// An error arriving after the first terminal event cannot reach downstream, so it
				// goes to the RxJavaHooks error handler instead of being dropped.
				RxJavaHooks.onError(error);
			}
		}

		final class OtherSubscriber
				extends SingleSubscriber<U>
		{
			@Override
			public void onSuccess(U value)
			{
				onError(new CancellationException(
						"Single::takeUntil(Single) - Stream was canceled before emitting a terminal event."));
			}

			@Override
			public void onError(Throwable error)
			{
				// Errors from the other Single go through the parent's onError and so pass the
				// same once-only gate.
				TakeUntilSubscriber.this.onError(error);
			}
		}
	}
}
