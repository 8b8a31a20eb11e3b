/*
 * Static helpers that read and write typed values in one private SharedPreferences file. Every
 * method opens the file lazily from the Context of whichever call comes first and caches it in a
 * static field, so later Context arguments are ignored. Int writes and removals use apply, which
 * is asynchronous, while the other writes use commit, which blocks until the data is saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * SharedPreferences
 */
public class PrefsUtils {

    /**
     * Cached for all methods and never reset once set.
     */
    private static SharedPreferences sharedPreferences;
    private static String PREF_FILE_NAME = "troken";
    public static final String WRITE_COMMENT_KEY = "write_comment_sp_key";

    public static void saveIntData(Context context, String key, int value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        // apply updates memory at once and writes to disk in the background, unlike the commit
        // used by most other setters.
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public static int getIntData(Context context, String key, int defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences.getInt(key, defValue);
    }

    public static void saveBooleanData(Context context, String key, boolean value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBooleanData(Context context, String key, boolean defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void saveStringData(Context context, String key, String value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String getStringData(Context context, String key, String defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        String str = sharedPreferences.getString(key, defValue);
        // An empty stored string is treated like a missing one, so callers get defValue in both
        // cases.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return defValue;
    }

    public static Set<String> getStringSetData(Context context, String key, Set<String> defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        Set<String> set = sharedPreferences.getStringSet(key, defValue);
        // An empty stored set also falls back to defValue, unlike getSetData, which returns
        // whatever the store yields.
        if (set != null && set.size() != 0) {
            return set;
        }
        return defValue;
    }

    /**
     * Writes synchronously with commit; putStringSet stores the set as a set of strings.
     */
    public static void saveSetData(Context context, String key, Set value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putStringSet(key, value).commit();
    }

    public static Set getSetData(Context context, String key, Set defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        // Returns the stored set or defValue with no empty-set check; SharedPreferences requires
        // that the returned set not be modified.
        return sharedPreferences.getStringSet(key, defValue);
    }

    public static void saveLongData(Context context, String key, long value) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static long getLongData(Context context, String key, long defValue) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        return sharedPreferences.getLong(key, defValue);
    }

    public static void removeData(Context context, String key) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        }
        // As in saveIntData, apply makes the removal visible to reads at once even while the disk
        // write is still pending.
        sharedPreferences.edit().remove(key).apply();
    }
}
