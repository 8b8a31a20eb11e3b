package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

public class DataCollectionConfigStorage {
  @VisibleForTesting public static final String DATA_COLLECTION_DEFAULT_ENABLED_KEY =
      "firebase_data_collection_default_enabled";
  private static final String PREFS_NAME_PREFIX = "com.google.firebase.common.prefs:";

  private final Context context;
  private final SharedPreferences sharedPreferences;
  private final Publisher eventPublisher;

  private boolean dataCollectionEnabled;

  /**
   * Creates a {@link DataCollectionConfigStorage} to read data collection settings, and publishes
   * {@link DataCollectionDefaultChange} events to the given {@link Publisher} any time the flag changes.
   */
  public DataCollectionConfigStorage(
      Context context,
      String accessor,
      Publisher eventPublisher) {
    this.context = directBootSafe(context);
    this.sharedPreferences =
        this.context.getSharedPreferences(
            PREFS_NAME_PREFIX + accessor, Context.MODE_PRIVATE);
    this.eventPublisher = eventPublisher;
    dataCollectionEnabled = readAutoDataCollectionEnabled();
  }

  private static Context directBootSafe(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
      return context;
    }

    return ContextCompat.createDeviceProtectedStorageContext(context);
  }

  /**
   * Reads the initial value of the data collection flag. The value is read from shared prefs
   * first, and then from the app manifest. If not found, then true is returned.
   */
  private boolean readAutoDataCollectionEnabled() {
    if (this.sharedPreferences.contains(DATA_COLLECTION_DEFAULT_ENABLED_KEY)) {
      return this.sharedPreferences.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_KEY, true);
    }

    return readManifestDataCollectionEnabled();
  }

  /**
   * Reads the value of the global data collection enabled/disabled setting from the app manifest.
   * Returns true if not found.
   */
  private boolean readManifestDataCollectionEnabled() {
    try {
      PackageManager packageManager = this.context.getPackageManager();
      if (packageManager != null) {
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(
                this.context.getPackageName(), PackageManager.GET_META_DATA);
        if (applicationInfo != null) {
          if (applicationInfo.metaData != null
              && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED_KEY)) {
            return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED_KEY);
          }
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Nothing to do.
    }

    return true;
  }

  /**
   * If the value has changed since the last time, publishes a {@link DataCollectionDefaultChange} with the new value to
   * the {@link Publisher}, and updates internal state.
   */
  private synchronized void updateDataCollectionDefaultEnabled(boolean enabled) {
    if (dataCollectionEnabled != enabled) {
      dataCollectionEnabled = enabled;
      eventPublisher.publish(
          new Event<>(
              DataCollectionDefaultChange.class, new DataCollectionDefaultChange(enabled)));
    }
  }

  /**
   * Returns whether or not data collection is enabled. If the data collection flag has been
   * programatically set, that value is used. Otherwise, the value from the app manifest is used
   * (defaulting to true if it is not provided).
   */
  public synchronized boolean isEnabled() {
    return dataCollectionEnabled;
  }

  /**
   * Sets whether data collection is enabled or disabled. A non-null value takes precedence over
   * the value set in the app manifest. If set to null, the flag will be cleared and the value
   * from the manifest will be used, if present (defaults to true).
   */
  public synchronized void setEnabled(Boolean enabled) {
    if (enabled == null) {
      this.sharedPreferences.edit().remove(DATA_COLLECTION_DEFAULT_ENABLED_KEY).apply();
      updateDataCollectionDefaultEnabled(readManifestDataCollectionEnabled());
    } else {
      boolean stateToSet = Boolean.TRUE.equals(enabled);
      this.sharedPreferences.edit()
          .putBoolean(DATA_COLLECTION_DEFAULT_ENABLED_KEY, stateToSet).apply();
      updateDataCollectionDefaultEnabled(stateToSet);
    }
  }
}
