package unnamed;

import java.io.File;

/**
 * Static access to a single shared {@link Tracker}.
 */
@Deprecated
public class TrackerFacade {

  /**
   * The shared tracker all static methods delegate to.
   */
  static final Tracker tracker = new Tracker();

  /**
   * Delegates to {@link Tracker#exitWhenFinished()}.
   */
  @Deprecated
  public static synchronized void exitWhenFinished() {
    // Locks only the TrackerFacade class; the track methods and calls through getInstance() do not
    // take this lock.
    tracker.exitWhenFinished();
  }

  /**
   * Get the lone instance of the {@link Tracker}
   * @return {@link Tracker}
   */
  public static Tracker getInstance() {
      // Returns the same object every static method uses, so tracking done through it shows up in
      // getTrackCount().
      return tracker;
  }

  /**
   * Retrieves the number of tracked entries from the shared tracker.
   *
   * @return the shared tracker's track count
   */
  @Deprecated
  public static int getTrackCount() {
    // Counts entries added through any holder of the shared tracker, not only through this class.
    return tracker.getTrackCount();
  }

  /**
   * Tracks a path with the shared tracker.
   *
   * @param path
   *            the path to be tracked
   * @param marker
   *            the marker object used to track the file
   */
  @Deprecated
  public static void track(final File path, final Object marker) {
    tracker.track(path, marker);

  }

  /**
   * Tracks a path with the shared tracker.
   *
   * @param path
   *            the path to be tracked
   * @param marker
   *            the marker object used to track the file
   * @param deleteStrategy
   *            the strategy passed on to the tracker
   */
  @Deprecated
  public static void track(final File path,
                           final Object marker,
                           final FileDeleteStrategy deleteStrategy) {
    // The strategy is passed through unchanged; how it is applied is decided by Tracker.
    tracker.track(path, marker, deleteStrategy);
  }

  /**
   * Tracks a path with the shared tracker.
   *
   * @param path
   *            the path to be tracked
   * @param marker
   *            the marker object used to track the file
   */
  @Deprecated
  public static void track(final String path, final Object marker) {
    // String paths go to the matching Tracker overload; any conversion of the path happens there.
    tracker.track(path, marker);
  }

  /**
   * Tracks a path with the shared tracker.
   *
   * @param path
   *            the path to be tracked
   * @param marker
   *            the marker object used to track the file
   * @param deleteStrategy
   *            the strategy passed on to the tracker
   */
  @Deprecated
  public static void track(final String path,
                           final Object marker,
                           final FileDeleteStrategy deleteStrategy) {
    tracker.track(path, marker, deleteStrategy);
  }

}
