package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * A heart beat provider that provides the HTTP header containing heart beat information.
 */
public interface HeartBeatHeaderProvider {
  /**
   * The header string is available once the returned Task completes.
   */
  Task<String> getHeartBeatsHeader();
}
