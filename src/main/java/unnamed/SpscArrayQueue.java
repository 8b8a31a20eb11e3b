package unnamed;

/**
 * A bounded queue backed by a pre-allocated buffer. A single producer offers elements;
 * consumers claim slots by compare-and-set on the consumer index.
 */
@Contended
public final class SpscArrayQueue<E> extends CounterBase<E> {
    
	public SpscArrayQueue (int capacity) {
		super(capacity);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean offer(final E e) {
		
		if (null == e) {
			throw new NullPointerException("Null is not a valid element");
		}
		
		final E[] buffer = this.buffer;
		final long mask = this.mask;

		// Only one producer offers, so its index is read and advanced without compare-and-set.
		final long producerIndex = lvProducerIndex();
		long offset = calcElementOffset(producerIndex);

		if (null != lvElement(buffer, offset)) {
			// un-racy size calculation
			long size = producerIndex - lvConsumerIndex();
			// The gap between the indices shows the queue is full. Otherwise a consumer has
			// claimed the slot but not yet nulled it, so spin until it does.
			if (size > mask) {
				return false;
			} else {
				// slot is taken, do busy spin
				while (null != lvElement(buffer, offset))
					;
			}
		}
		
		// The element is stored before the producer index advances, so a consumer that sees the
		// new index finds the element.
		soElement(buffer, offset, e);
		setProducerIndexOrdered(producerIndex + 1);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public E poll() {
		
		// The cached producer index spares consumers a read of the shared index until they catch
		// up with it.
		final long consumerLookAhead = lvProducerIndexCache();
		long consumerIndex;

		do {
			consumerIndex = lvConsumerIndex();
			if (consumerIndex >= consumerLookAhead) {
				long producerIndex = lvProducerIndex();
				if (consumerIndex >= producerIndex) {
					return null;
				} else {
					svProducerIndexCache(producerIndex);
				}
			}
		} while (!casConsumerIndex(consumerIndex, consumerIndex + 1));

		// the slot is claimed, so we can use plain load/store ops to read/write the element
		long offset = calcElementOffset(consumerIndex);
		final E[] buffer = this.buffer;
		E e = lpElement(buffer, offset);
		// Nulling the slot is what lets the producer reuse it.
		spElement(buffer, offset, null);
		return e;
	}

	@Override
	@SuppressWarnings("unchecked")
	public E peek() {
		
		long consumerLookAhead = lvProducerIndexCache();
		long consumerIndex;
		E e;
		
		while (true) {
			consumerIndex = lvConsumerIndex();
			if (consumerIndex >= consumerLookAhead) {
				long producerIndex = lvProducerIndex();
				if (consumerIndex >= producerIndex) {
					return null;
				} else {
					svProducerIndexCache(producerIndex);
				}
			}

			// A null slot means another consumer took it after the index read, so retry with a
			// fresh consumer index.
			e = (E) lvElement(calcElementOffset(consumerIndex));
			if (e != null) {
				break;
			}
		}

		return e;
	}

	@Override
	public boolean isEmpty() {
		return lvConsumerIndex() == lvProducerIndex();
	}

	@Override
	public int size() {
		/*
		 * It is possible for a thread to be interrupted or reschedule between the read of the producer and consumer
		 * indices, therefore protection is required to ensure size is within valid range. In the event of concurrent
		 * polls/offers to this method the size is OVER estimated as we read consumer index BEFORE the producer index.
		 */
		long after = lvConsumerIndex();
		// Repeats until the consumer index is unchanged across the producer read, which keeps the
		// difference non-negative.
		while (true) {
			final long before = after;
			final long currentProducerIndex = lvProducerIndex();
			after = lvConsumerIndex();
			if (before == after) {
				return (int) (currentProducerIndex - after);
			}
		}
	}
}
