/*
 * Keeps a running total and its change from the previous total; with total 10, add(5) sets total
 * to 15 and returns 5.
 */
package unnamed;

public class DeltaTracker {
    public long total; // 累计值
    private long interval; // 与上次的差值

    public long add(long amount) {
        return update(total + amount);
    }

    public long lastInterval() {
        return interval;
    }

    public long update(long total) {
        interval = total - this.total;
        this.total = total;

        return interval;
    }
}
