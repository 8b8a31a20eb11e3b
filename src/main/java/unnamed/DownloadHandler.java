/*
 * Contract typed to a DownloadTask subtype: download accepts a task, cancel returns one.
 */
package unnamed;

import com.download.library.DownloadTask;

public interface DownloadHandler<T extends DownloadTask> {

    int status();

    T cancel();

    boolean download(T task);
}
