/*
 * Reports a queue's producer and consumer positions as long counters.
 */
package unnamed;

public interface QueueIndices {
    long currentProducerIndex();

    long currentConsumerIndex();
}
