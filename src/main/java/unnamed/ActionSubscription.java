package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.Subscription;
import rx.functions.Action0;

/**
 * Subscription that runs its action once, on the first unsubscription.
 */
public final class ActionSubscription implements Subscription {

	/**
	 * Creates and returns a new `ActionSubscription` instance.
	 * The state of the `Action0 action` is empty.
	 *
	 * @return {ActionSubscription}
	 */
	public static ActionSubscription create() {
		return new ActionSubscription();
	}

	/**
	 * Creates and returns a new `ActionSubscription` instance.
	 * The state of the `Action0 action` is whatever is passed to the method.
	 *
	 * @param reference {Action0}
	 * @return {ActionSubscription}
	 */
	public static ActionSubscription create(final Action0 reference) {
		return new ActionSubscription(reference);
	}

	static final Action0 EMPTY_ACTION = new Action0() {
		@Override
		public void call() {}
	};

	/**
	 * Null means no action, and EMPTY_ACTION marks the subscription as unsubscribed.
	 */
	final AtomicReference<Action0> action;


	@Override public boolean isUnsubscribed() {
		return action.get() == EMPTY_ACTION;
	}


	@Override public void unsubscribe() {
		if (action.get() != EMPTY_ACTION) {
			// getAndSet hands the old action to a single caller, so under concurrent calls the
			// action runs at most once.
			final Action0 oldAction = action.getAndSet(EMPTY_ACTION);

			if (oldAction != null && oldAction != EMPTY_ACTION) {
				oldAction.call();
			}
		}
	}


	/**
	 * Constructor with initial empty reference.
	 */
	public ActionSubscription() {
		// A null start means isUnsubscribed stays false until unsubscribe is called.
		action = new AtomicReference<>();
	}

	/**
	 * Private constructor with initial reference.
	 *
	 * @param action {Action0}
	 */
	private ActionSubscription(final Action0 action) {
		this.action = new AtomicReference<>(action);
	}

}
