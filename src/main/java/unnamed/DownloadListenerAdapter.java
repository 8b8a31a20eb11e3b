/*
 * Gives empty bodies for start, downloading, done, cancel and error, so a subclass overrides only
 * the download callbacks it needs.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public abstract class DownloadListenerAdapter implements FileDownloadCallback2 {
    @Override
    public void start() {
    }

    @Override
    public void downloading(int progress, int total) {
    }

    @Override
    public void done(@NotNull File apk) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void error(@NotNull Throwable e) {
    }
}
