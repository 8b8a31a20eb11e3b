/*
 * Makes threads named "RepeaterThread:N", where N is read and then advanced on
 * ExecutorPool.counter at each call.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class RepeaterThreadFactory implements ThreadFactory {

    @Override
    public Thread newThread(Runnable runnable) {
        String name = String.format("RepeaterThread:%d", ExecutorPool.counter.getAndIncrement());
        return new Thread(runnable, name);
    }
}
