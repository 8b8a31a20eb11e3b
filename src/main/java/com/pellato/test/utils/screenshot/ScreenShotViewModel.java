/*
 * Detects fresh screenshots by observing the external images collection in the media store.
 * registerContentObserver installs one observer whose onChange only sets getDataChanged() to true.
 * getLatestImage is called separately: it queries the newest image and publishes a ScreentShotInfo
 * when the path looks like a screenshot and the image was added within MAX_AGE_SECONDS. lastPath
 * suppresses repeats, and onCleared unregisters the observer.
 */
package com.pellato.test.utils.screenshot;

import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Locale;

/**
 * Watches the media store for new images. Any change is reported through getDataChanged();
 * getLatestImage then looks up the newest image and publishes it through getScreentShotInfoData()
 * when it is a screenshot taken in the last few seconds.
 */
public class ScreenShotViewModel extends AndroidViewModel {
    /**
     * Compared with the whole seconds since the image's DATE_ADDED.
     */
    private static final long MAX_AGE_SECONDS = 10;
    /**
     * Matched as substrings against the lower-cased path.
     */
    private static final String[] KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture", "screencap", "截屏", "截图"};

    private final MutableLiveData<ScreentShotInfo> screentShotInfoData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> dataChanged = new MutableLiveData<>();
    private ContentObserver contentObserver;
    /**
     * Path of the last image published, so the same file is reported once even when the store
     * signals several changes for it.
     */
    private String lastPath;

    public ScreenShotViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<ScreentShotInfo> getScreentShotInfoData() {
        return screentShotInfoData;
    }

    public LiveData<Boolean> getDataChanged() {
        return dataChanged;
    }

    public void registerContentObserver() {
        if (contentObserver != null) {
            return;
        }
        // A main-looper handler makes onChange run on the main thread, where LiveData.setValue
        // must be called.
        contentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                dataChanged.setValue(true);
            }
        };
        // Passing true also watches descendant URIs, so changes to single image rows fire the
        // observer too.
        getApplication().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
    }

    /** Looks in the given collection, or the external images when null. */
    public void getLatestImage(Uri collection) {
        Uri uri = collection == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : collection;
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        // Sorted newest first, so the first row is the most recent image. A null cursor or an
        // empty collection returns without publishing.
        try (Cursor cursor = getApplication().getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED));
            // DATE_ADDED is in seconds. An image added at 1000 with now at 1008 gives 8 and
            // passes; with now at 1011 it gives 11 and is dropped.
            long ageSeconds = System.currentTimeMillis() / 1000 - dateAdded;
            if (path == null || path.equals(lastPath) || ageSeconds > MAX_AGE_SECONDS || !isScreenshot(path)) {
                return;
            }
            lastPath = path;
            ScreentShotInfo info = new ScreentShotInfo();
            info.setPath(path);
            info.setAddTime(dateAdded);
            // Uses setValue, so this method must run on the main thread.
            screentShotInfoData.setValue(info);
        } catch (SecurityException e) {
            // No read permission for the media store: nothing to report.
        }
    }

    private static boolean isScreenshot(String path) {
        // Locale.ROOT keeps lower-casing independent of the device language.
        // "/Pictures/Screenshots/Screenshot_1.png" contains "screenshot" and matches.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCleared() {
        if (contentObserver != null) {
            getApplication().getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver = null;
        }
    }
}
