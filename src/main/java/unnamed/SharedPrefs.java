/*
 * Reads and writes string, int, long and boolean values under keys in one private preferences
 * file, reached through a singleton built on first use from the application object's context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.test.FX168Application;

/**
 * App-wide preferences singleton over one SharedPreferences file.
 */
public class SharedPrefs {
    private static final String FILE_NAME = "fx168_shared_prefs";
    private static SharedPrefs instance;
    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads making the first call at once do not build two instances.
     */
    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs(FX168Application.getIntstance());
        }
        return instance;
    }

    /**
     * Each put makes its own edit and applies it: the in-memory value changes at once, so a read
     * right after sees it, and the disk write happens in the background.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * A missing key gives the empty string.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    /**
     * Reading a key stored under another type throws ClassCastException from SharedPreferences
     * rather than returning the default.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * A missing key gives -1, so a stored -1 looks the same as an absent one.
     */
    public long getLong(String key) {
        return preferences.getLong(key, -1L);
    }

    /**
     * A missing key gives false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
