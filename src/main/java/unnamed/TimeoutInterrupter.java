/*
 * Interrupts a target thread after a delay, using a daemon timer thread that does not keep the
 * process alive. start launches the timer and returns it. stop interrupts the timer so it leaves
 * its sleep without touching the target. A timeout of zero or less starts nothing and returns
 * null, which stop accepts.
 */
package unnamed;

class TimeoutInterrupter implements Runnable {
    private final Thread thread;
    private final long timeoutMillis;

    private TimeoutInterrupter(Thread thread, long timeoutMillis) {
        this.thread = thread;
        this.timeoutMillis = timeoutMillis;
    }

    public static Thread start(long timeoutMillis) {
        return start(Thread.currentThread(), timeoutMillis);
    }

    public static Thread start(Thread thread, long timeoutMillis) {
        if (timeoutMillis <= 0) {
            return null;
        }
        Thread timerThread = new Thread(new TimeoutInterrupter(thread, timeoutMillis), TimeoutInterrupter.class.getSimpleName());
        timerThread.setDaemon(true);
        timerThread.start();
        return timerThread;
    }

    public static void stop(Thread thread) {
        if (thread != null) {
            thread.interrupt();
        }
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.timeoutMillis);
            this.thread.interrupt();
        } catch (InterruptedException ignored) {
        }
    }
}
