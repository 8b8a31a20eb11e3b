package unnamed;

/**
 * Logger with the same levels as {@link android.util.Log}.
 * @see android.util.Log
 */
public interface Logger4
{
  /**
   * Sends a verbose message.
   *
   * @param tag
   *          log tag
   * @param msg
   *          log message
   */
  int v(
      final String tag,
      final String msg);

  /**
   * Sends a verbose message with a stacktrace.
   *
   * @param tag
   *          log tag.
   * @param msg
   *          log message.
   * @param tr
   *          exception to log.
   */
  int v(
      final String tag,
      final String msg,
      final Throwable tr);

  /**
   * Sends a debug message.
   *
   * @param tag
   *    logging tag
   * @param msg
   *    log message
   */
  int d(
      final String tag,
      final String msg);

  /**
   * Sends a debug message with a stacktrace.
   *
   * @param tag
   *          log tag.
   * @param msg
   *          log message.
   * @param tr
   *          exception to log.
   */
  int d(
      final String tag,
      final String msg,
      final Throwable tr);

  /**
   * Sends an information message.
   *
   * @param tag
   *          logging tag
   * @param msg
   *          log message
   */
  int i(
      final String tag,
      final String msg);

  /**
   * Sends an information message with a stacktrace.
   *
   * @param tag
   *          log tag.
   * @param msg
   *          log message.
   * @param tr
   *          exception to log.
   */
  int i(
      final String tag,
      final String msg,
      final Throwable tr);

  /**
   * Sends a warning message.
   *
   * @param tag
   *          logging tag
   * @param msg
   *          log message
   */
  int w(
      final String tag,
      final String msg);

  /**
   * Sends a warning message with a stacktrace.
   *
   * @param tag
   *          log tag.
   * @param msg
   *          log message.
   * @param tr
   *          exception to log.
   */
  int w(
      final String tag,
      final String msg,
      final Throwable tr);

  /**
   * Sends an error message.
   *
   * @param tag
   *          logging tag
   * @param msg
   *          log message.
   */
  int e(
      final String tag,
      final String msg);

  /**
   * Sends an error message with a stacktrace.
   *
   * @param tag
   *          log tag.
   * @param msg
   *          log message.
   * @param tr
   *          exception to log.
   */
  int e(
      final String tag,
      final String msg,
      final Throwable tr);

}
