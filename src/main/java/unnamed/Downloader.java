package unnamed;
import org.jetbrains.annotations.NotNull;

public abstract class Downloader {

    public abstract void cancel();

    public abstract void release();

    @NotNull
    public abstract Callback2<DownloadResult> download(@NotNull String url, @NotNull String savePath);
}
