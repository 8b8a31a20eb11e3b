package unnamed;

import android.os.CountDownTimer;
import android.util.SparseArray;

/**
 * The type Time counter.
 */
public class TimeCounter {
    private static SparseArray instances = new SparseArray();
    private TickListener tickListener = null;
    private TimeCounter.CountDown timer = new TimeCounter.CountDown();

    private TimeCounter() {
    }

    /**
     * Clear.
     */
    public static synchronized void clear() {
        instances.clear();
    }

    /**
     * Gets time count.
     *
     * @param time the time
     * @return the time count
     */
    public static synchronized TimeCounter getTimeCount(int time) {
        // Calls with the same key share one instance. The key does not change the duration, which
        // is always 60 s.
        if (instances.get(time) == null) {
            instances.put(time, new TimeCounter());
        }

        return (TimeCounter) instances.get(time);
    }

    /**
     * Finish.
     */
    public void finish() {
        // The listener is detached from the old timer before it is replaced. Its later ticks and
        // finish then reach nobody, even though the old timer is not cancelled.
        this.timer.setListener((TimeCounter.TickListener) null);
        this.timer = new TimeCounter.CountDown();
        this.timer.setListener(this.tickListener);
        // Calling onFinish directly marks the new timer finished and notifies the listener once.
        this.timer.onFinish();
    }

    /**
     * Is finish boolean.
     *
     * @return the boolean
     */
    public boolean isFinish() {
        // Returns true before the first start, because finished starts out as true.
        return this.timer.finished;
    }

    /**
     * Sets time tick listener.
     *
     * @param tickListeners the tick listeners
     */
    public void setTimeTickListener(TickListener tickListeners) {
        this.tickListener = tickListeners;
        if (this.timer != null) {
            this.timer.setListener(this.tickListener);
        }

    }

    /**
     * Start.
     */
    public void start() {
        this.timer.startTiming();
    }

    static class CountDown extends CountDownTimer {
        private boolean finished = true;
        private TimeCounter.TickListener listener = null;

        private CountDown() {
            // The timer runs for 60000 ms with a tick every 500 ms, which gives about 120 ticks.
            super(60000L, 500L);
        }

        /**
         * Sets listener.
         *
         * @param listener the listener
         */
        public void setListener(TimeCounter.TickListener listener) {
            this.listener = listener;
        }

        /**
         * Start timing.
         */
        public void startTiming() {
            this.finished = false;
            super.start();
        }

        public void onFinish() {
            this.finished = true;
            if (this.listener != null) {
                this.listener.onFinish();
            }

        }

        public void onTick(long l) {
            // Ticks are dropped while the timer is marked finished.
            if (this.listener != null && !this.finished) {
                this.listener.onTick(l);
            }

        }
    }

    /**
     * The interface Tick listener.
     */
    public interface TickListener {
        /**
         * 1 分钟执行完了之后执行的函数
         */
        void onFinish();

        /**
         * 每0.5秒后执行的函数
         *
         * @param millisUntilFinished the millis until finished
         */
        void onTick(long millisUntilFinished);
    }
}
