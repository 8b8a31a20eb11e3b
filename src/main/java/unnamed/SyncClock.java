package unnamed;

/**
 * SystemClock or other clock to get time for sync medium.
 */
public abstract class SyncClock {

  /**
   * Distinct bit values, 1 and 2, so the two states never compare equal.
   */
  public static final int
          STATE_SYNCING = 0x01,
          STATE_IDLE = 0x01 << 1;

  /**
   * Default threshold of 1500 ms. Subclasses may override it.
   */
  public long getThresholdTimeMills() {
    return 1500;
  }

  public abstract long getUptimeMillis();

  /**
   * {@link SyncClock#STATE_SYNCING},
   * {@link SyncClock#STATE_IDLE}
   *
   * @return Current sync state.
   */
  public abstract int getSyncState();
}
