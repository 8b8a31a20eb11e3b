package com.pellato.test.utils.screenshot;

/** A screenshot found in the media store: its file path and when it was added (seconds). */
public class ScreentShotInfo {
    private final String path;
    private final long dateAdded;

    public ScreentShotInfo(String path, long dateAdded) {
        this.path = path;
        this.dateAdded = dateAdded;
    }

    public String getPath() {
        return path;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    @Override
    public String toString() {
        return "ScreentShotInfo{path='" + path + "', dateAdded=" + dateAdded + "}";
    }
}
