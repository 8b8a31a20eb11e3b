package unnamed;

import java.io.File;
import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Deletes a file once the object it was tracked with has been garbage collected. A daemon reaper
 * thread, started with the first track, waits on the reference queue; after exitWhenFinished it
 * ends as soon as no tracked file is left, and no file can be tracked any more.
 */
public class Tracker {

    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private final Set<TrackedFile> trackedFiles = Collections.synchronizedSet(new HashSet<>());
    private volatile boolean exitWhenFinished;
    private Thread reaper;

    public void track(File file, Object marker) {
        track(file.getPath(), marker, null);
    }

    public void track(File file, Object marker, FileDeleteStrategy deleteStrategy) {
        track(file.getPath(), marker, deleteStrategy);
    }

    public void track(String path, Object marker) {
        track(path, marker, null);
    }

    public synchronized void track(String path, Object marker, FileDeleteStrategy deleteStrategy) {
        if (exitWhenFinished) {
            throw new IllegalStateException("No new trackers can be added once exitWhenFinished() is called");
        }
        if (reaper == null) {
            reaper = new Thread(this::reap, "File Reaper");
            reaper.setDaemon(true);
            reaper.start();
        }
        trackedFiles.add(new TrackedFile(path, deleteStrategy, marker, queue));
    }

    public int getTrackCount() {
        return trackedFiles.size();
    }

    public synchronized void exitWhenFinished() {
        exitWhenFinished = true;
        if (reaper != null) {
            reaper.interrupt();
        }
    }

    private void reap() {
        while (!exitWhenFinished || !trackedFiles.isEmpty()) {
            try {
                TrackedFile trackedFile = (TrackedFile) queue.remove();
                trackedFiles.remove(trackedFile);
                trackedFile.delete();
                trackedFile.clear();
            } catch (InterruptedException e) {
                // exitWhenFinished woke the reaper: the loop condition decides whether it ends.
            }
        }
    }

    private static final class TrackedFile extends PhantomReference<Object> {

        private final String path;
        private final FileDeleteStrategy deleteStrategy;

        TrackedFile(String path, FileDeleteStrategy deleteStrategy, Object marker, ReferenceQueue<Object> queue) {
            super(marker, queue);
            this.path = path;
            this.deleteStrategy = deleteStrategy == null ? FileDeleteStrategy.NORMAL : deleteStrategy;
        }

        boolean delete() {
            return deleteStrategy.deleteQuietly(new File(path));
        }
    }
}
