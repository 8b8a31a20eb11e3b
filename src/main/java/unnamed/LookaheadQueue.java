package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

abstract class LookaheadQueue<E> extends ConcurrentCircularArrayQueue<E> {
	/**
	 * Can be overridden by system property. For example, capacity 1024 gives a step of 256.
	 */
	private static final Integer MAX_LOOKAHEAD_STEP =
		Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
	protected final int lookaheadStep;

	public LookaheadQueue(int capacity) {
		super(capacity);

		/*
		 * Never look into the chunk more than the lower of 1/4 capacity or MAX_LOOKAHEAD_STEP.
		 */
		this.lookaheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
	}
}
