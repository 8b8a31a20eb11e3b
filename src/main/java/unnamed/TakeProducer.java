/*
 * Caps upstream requests so their running total never exceeds the operator's limit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import rx.Producer;

class TakeProducer implements Producer {
    final Producer producer;
    final AtomicLong requested;
    final TakeSubscriber takeSubscriber;

    TakeProducer(TakeSubscriber takeSubscriber, Producer producer) {
        this.takeSubscriber = takeSubscriber;
        this.producer = producer;
        this.requested = new AtomicLong(0);
    }

    @Override
    public void request(long n) {
        if (n <= 0 || takeSubscriber.done)
            return;
        long x;
        long u;
        long r;
        do {
            r = requested.get();
            // Each pass grants min(n, limit - requested) and retries if another thread changed
            // requested, e.g. limit 5, requested 3, n 10 grants 2 and stores 5; later calls get 0
            // and return.
            u = Math.min(n, takeSubscriber.operator.limit - r);
            if (u == 0)
                return;
            x = r + u;
        } while (!requested.compareAndSet(r, x));
        producer.request(u);
    }
}
