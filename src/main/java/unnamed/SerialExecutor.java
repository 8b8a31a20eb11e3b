/*
 * Runs submitted tasks one at a time, in submission order, on AsyncTask's thread pool. Each task
 * is wrapped so that when it finishes, even by throwing, the next queued task is scheduled. A
 * newly submitted task starts the chain only when nothing is active.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {

	final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
	Runnable active;

	/**
	 * Use the default executor service for underlying execution of the runnables.
	 */
	static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

	protected synchronized void scheduleNext() {
		if ((active = tasks.poll()) != null) {
			executor.execute(active);
		}
	}

	@Override
	public synchronized void execute(final Runnable task) {
		tasks.offer(new Runnable() {
			@Override
			public void run() {
				try {
					task.run();
				} finally {
					scheduleNext();
				}
			}
		});
		if (active == null) {
			scheduleNext();
		}
	}
}
