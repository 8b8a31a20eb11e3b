/*
 * Two ways to submit a DownloadTask: one returns a boolean, and the other returns a File and may
 * throw.
 */
package unnamed;

import com.download.library.DownloadTask;

import java.io.File;

public interface DownloadSubmitter {
    boolean submit(DownloadTask task);
    File submit0(DownloadTask task) throws Exception;
}
