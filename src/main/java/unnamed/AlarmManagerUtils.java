package unnamed;
import androidx.annotation.NonNull;

import android.app.AlarmManager;
import android.app.PendingIntent;

/**
 * Simple utility class to handle {@link AlarmManager}-related setup and operations.
 */
public final class AlarmManagerUtils {

  /**
   * Static helpers only; never instantiated.
   */
  private AlarmManagerUtils() {
  }

  /**
   * Schedules an alarm clock via {@link AlarmManager#setAlarmClock}, using {@code showIntent}
   * as the show intent of the alarm clock info.
   */
  public static void setAlarmClock(@NonNull AlarmManager alarmManager, long triggerAtMillis,
      @NonNull PendingIntent operation, @NonNull PendingIntent showIntent) {
    // showIntent becomes the show intent of AlarmClockInfo; operation is what fires at
    // triggerAtMillis.
    alarmManager.setAlarmClock(
        new AlarmManager.AlarmClockInfo(triggerAtMillis, showIntent), operation);
  }

  /**
   * Schedules an alarm via {@link AlarmManager#setAndAllowWhileIdle}.
   */
  public static void setAndAllowWhileIdle(@NonNull AlarmManager alarmManager, int type,
      long triggerAtMillis, @NonNull PendingIntent operation) {
    // triggerAtMillis is read against the clock chosen by type: wall time for RTC types, time
    // since boot for ELAPSED_REALTIME types.
    alarmManager.setAndAllowWhileIdle(type, triggerAtMillis, operation);
  }

  /**
   * Schedules an alarm via {@link AlarmManager#setExact}.
   */
  public static void setExact(@NonNull AlarmManager alarmManager, int type, long triggerAtMillis,
      @NonNull PendingIntent operation) {
    alarmManager.setExact(type, triggerAtMillis, operation);
  }

  /**
   * Schedules an alarm via {@link AlarmManager#setExactAndAllowWhileIdle}.
   */
  public static void setExactAndAllowWhileIdle(@NonNull AlarmManager alarmManager, int type,
      long triggerAtMillis, @NonNull PendingIntent operation) {
    alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
  }
}
