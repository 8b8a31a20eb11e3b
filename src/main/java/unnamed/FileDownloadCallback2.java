package unnamed;

import java.io.File;

/**
 * Progress of one file download: start, progress in bytes, the finished file, cancel or failure.
 */
public interface FileDownloadCallback2 {
    void start();

    void downloading(int progress, int total);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
