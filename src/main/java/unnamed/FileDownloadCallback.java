/*
 * Receives a download's start, its error, or the finished file.
 */
package unnamed;

import java.io.File;

public interface FileDownloadCallback {
    void onStart();
    void onError(Throwable e);
    void onSuccess(File file);
}
