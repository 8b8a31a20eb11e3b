// Stand-in for MMKV (the served aar needs libmmkv.so): a map per id, saved to files/mmkv/<id> on every write.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final String LONG_PREFIX = "L:";
    private static final String INT_PREFIX = "I:";
    private static final String STRING_PREFIX = "S:";
    private static final Map<String, MMKV> OPENED = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Must run before any store is opened; returns the directory the stores live in. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            // Stores opened under another directory are not reused.
            OPENED.clear();
            rootDir = dir;
        }
        rootDir.mkdirs();
        return rootDir.getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV store = OPENED.get(mmapID);
        if (store == null) {
            store = new MMKV(new File(rootDir, mmapID));
            OPENED.put(mmapID, store);
        }
        return store;
    }

    public boolean encode(String key, long value) {
        return put(key, LONG_PREFIX + value);
    }

    public boolean encode(String key, int value) {
        return put(key, INT_PREFIX + value);
    }

    public boolean encode(String key, String value) {
        return value == null ? remove(key) : put(key, STRING_PREFIX + value);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String stored = values.getProperty(key);
        if (stored != null && (stored.startsWith(LONG_PREFIX) || stored.startsWith(INT_PREFIX))) {
            return Long.parseLong(stored.substring(2));
        }
        return defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) decodeLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        String stored = values.getProperty(key);
        if (stored != null && stored.startsWith(STRING_PREFIX)) {
            return stored.substring(2);
        }
        return defaultValue;
    }

    private synchronized boolean put(String key, String typedValue) {
        values.setProperty(key, typedValue);
        return save();
    }

    private synchronized boolean remove(String key) {
        values.remove(key);
        return save();
    }

    /** Writes a temporary file and renames it, so a crash mid-write keeps the previous values. */
    private boolean save() {
        File temporary = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temporary)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return temporary.renameTo(file);
    }
}
