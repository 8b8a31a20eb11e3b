/*
 * Runs tasks on two single-thread executors made once at class load and picks one by key, so tasks
 * that share a key run one at a time in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorPool {

    private final static ExecutorService[] executors = new ExecutorService[2];

    static AtomicInteger counter = new AtomicInteger(0);

    static {
        for (int it = 0; it < 2; ++it) {
            executors[it] = Executors.newSingleThreadExecutor(new RepeaterThreadFactory());
        }
    }

    public static void execute(int key, Runnable runnable) {
        // The remainder can be negative, so abs keeps the index in range: a key of -3 gives -3 % 2
        // = -1, so index 1.
        int index = Math.abs(key % 2);
        executors[index].submit(runnable);
    }

}
