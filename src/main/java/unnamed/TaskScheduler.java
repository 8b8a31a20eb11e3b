/*
 * Static helpers for background work. execute queues tasks on a shared fixed pool with one thread
 * per available processor. A single shared Timer runs a runnable right away and then every two
 * seconds until it is cancelled.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskScheduler {

    private static int cpuCount = Runtime.getRuntime().availableProcessors();
    private static ExecutorService executor = Executors.newFixedThreadPool(cpuCount);

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /**
     * Period of the repeating timer: 2 × 1000 = 2000 ms.
     */
    static final long delayMillis = 2 * 1000;
    static Timer autoFocusTimer;

    public static void cancelAutoFocusTimer() {
        if (autoFocusTimer != null) {
            autoFocusTimer.cancel();
            // Cleared so that the next create call builds a new Timer, because a cancelled Timer
            // cannot accept more tasks.
            autoFocusTimer = null;
        }
    }

    public static Timer createAutoFocusTimerTask(Runnable runnable) {
        // Only one timer exists at a time. If one is running, it is returned and the new runnable
        // is not scheduled.
        if (autoFocusTimer != null) {
            return autoFocusTimer;
        }

        autoFocusTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runnable.run();
            }
        };
        autoFocusTimer.scheduleAtFixedRate(task, 0, delayMillis);
        return autoFocusTimer;
    }

}
