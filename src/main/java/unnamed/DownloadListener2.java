package unnamed;

import android.net.Uri;

import com.download.library.Extra;
import androidx.annotation.CheckResult;

/**
 * Callbacks for one download. onStart runs when the download begins, and onResult runs when it
 * ends. onResult returns true to intercept the result.
 */
public interface DownloadListener2
{


    /**
     * 下载开始时的回调
     * @param url                下载连接
     * @param userAgent          UserAgent
     * @param contentDisposition ContentDisposition
     * @param mimetype           资源的媒体类型
     * @param contentLength      文件长度
     */
    @CheckResult
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    /**
     * @param e    下载过程时发生的错误
     * @param path 下载文件的路径
     * @return 是否拦截该回调
     */
    @CheckResult
    boolean onResult(Throwable e, Uri path, String url, Extra extra);

}
