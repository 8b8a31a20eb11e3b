/*
 * Abstract downloader contract: download reports progress as a Flow of DownloadStatus values for a
 * URL and save path, with cancel and release hooks.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import com.azhon.appupdate.base.bean.DownloadStatus;

import kotlinx.coroutines.flow.Flow;

public abstract class Downloader {

    public abstract void cancel();

    public abstract void release();

    @NotNull
    public abstract Flow<DownloadStatus> download(@NotNull String url, @NotNull String savePath);
}
