package unnamed;

class TimeoutInterrupter implements Runnable {
    private final Thread thread;
    private final long timeoutMillis;

    private TimeoutInterrupter(Thread thread, long j) {
        this.thread = thread;
        this.timeoutMillis = j;
    }

    public static Thread start(long timeoutMillis) {
        return start(Thread.currentThread(), timeoutMillis);
    }

    /**
     * A non-positive timeout starts nothing and returns null, which stop accepts.
     */
    public static Thread start(Thread thread, long j) {
        if (j <= 0) {
            return null;
        }
        Thread thread2 = new Thread(new TimeoutInterrupter(thread, j), TimeoutInterrupter.class.getSimpleName());
        // It runs as a daemon, so a pending timer never keeps the JVM alive.
        thread2.setDaemon(true);
        thread2.start();
        return thread2;
    }

    public static void stop(Thread thread) {
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        try {
            // When stop interrupts this sleep, the timer ends without interrupting the target
            // thread.
            Thread.sleep(this.timeoutMillis);
            this.thread.interrupt();
        } catch (InterruptedException ignored) {
        }
    }
}
