package unnamed;

/**
 * A request that can be started, paused and cleared.
 */
public interface Request2 {
  /**
   * Starts the load.
   */
  void begin();

  /**
   * Clears the request.
   */
  void clear();

  /**
   * Determine if this Request is equivalent to the given Request.
   */
  boolean isEquivalentTo(Request2 other);

  /**
   * Returns true if a resource has been set.
   */
  boolean isAnyResourceSet();

  /**
   * Returns true once the request is complete.
   */
  boolean isComplete();

  /**
   * Returns true if this request has been cleared.
   */
  boolean isCleared();

  /**
   * Returns true while the request is running.
   */
  boolean isRunning();

  /**
   * Pauses the request. This is the pause step of the start, pause and clear operations named on
   * this interface, and is separate from clear().
   */
  void pause();
}
