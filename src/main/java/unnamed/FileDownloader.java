/*
 * Downloads a URL with OkHttp into a folder under the app's external Downloads directory,
 * reporting progress, success, failure or an existing file through a listener. A shared
 * interceptor adds the stored "t" value and the _pcc token as headers to every request. Each
 * download call resolves the directory and the target file, rejects targets that resolve outside
 * that directory, and skips the network when the file already exists. Only then does it enqueue
 * the request, whose callback writes the body into the file held in downloadFile.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.os.Environment;

import com.pellato.test.FX168Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载工具类
 */
public class FileDownloader {

    /**
     * Calls made from the response callback run on an OkHttp background thread. onFileExist and
     * the early onDownloadFailed calls run on the caller's thread.
     */
    public interface DownloadListener2{
        /*下载中的进度*/
        void onDownloading(float progress);

        /*下载完成*/
        void onDownloadSuccess(String path);

        /*下载异常*/
        void onDownloadFailed();

        /*文件已存在*/
        void onFileExist(String path);
    }

    /**
     * Holds the last downloader built by get; get never reads it back.
     */
    private static FileDownloader instance;
    private final OkHttpClient client;
    private String downloadDir = null;
    /**
     * The response callback reads this field when it runs, so it writes to whatever file the most
     * recent download call on this instance chose.
     */
    private File downloadFile = null;

    /**
     * Static, so every downloader shares it. Header values are read again for each request, so a
     * change to the stored "t" value or the token applies from the next call.
     */
    private static final Interceptor headerInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request request = chain.request();
            request = request.newBuilder()
                    .addHeader("t", PrefsUtils.getStringData(FX168Application.getIntstance(), "t",""))
                    .addHeader("_pcc", FX168Application.pccToken)
                    .method(request.method(), request.body())
                    .build();
            return chain.proceed(request);
        }
    };

    private FileDownloader() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(headerInterceptor);
        client = builder.build();
    }

    public static FileDownloader get() {
        // Builds a new downloader, with its own OkHttp client, on every call.
        instance = new FileDownloader();
        return instance;
    }

    /**
     * 从url中拿到文件名
     */
    @NonNull
    public static String getNameFromUrl(String url) {
        try {
            // Keeps everything after the last slash and percent-decodes it; for example,
            // ".../files/a%20b.pdf" gives "a b.pdf". With no slash, lastIndexOf returns -1 and the
            // whole string is used. Any query string stays in the name.
            return URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw, undecoded name.
            return url.substring(url.lastIndexOf("/") + 1);
        }
    }

    /**
     * 确保文件夹存在，并返回其路径
     */
    private String ensureDir(String saveDir) throws IOException {
        File downloadFile = new File(FX168Application.getIntstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), saveDir);
        // mkdirs also returns false when the directory already exists, and createNewFile then
        // finds the path taken and does nothing.
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    /**
     * 判断文件是否位于下载目录内
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        // Canonical paths resolve ".." segments and symbolic links before the comparison.
        String basePath = new File(dir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as "/d/abc" from matching the base "/d/ab".
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    public void download(String url, String saveDir, final DownloadListener2 listener) {
        //检查文件夹是否存在
        try {
            downloadDir= ensureDir(saveDir);
            // The decoded name can contain separators; for example, "%2E%2E%2Fx" becomes "../x",
            // which the check below rejects.
            downloadFile = new File(downloadDir, FileDownloader.getNameFromUrl(url));
            if (!isInsideDir(downloadDir, downloadFile)) {
                listener.onDownloadFailed();
                return;
            }
           // An existing file is reported and reused without any network request.
           if (FileUtils.fileIsExists(downloadFile.getAbsolutePath())){
                listener.onFileExist(downloadFile.getAbsolutePath());
               return;
           }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onDownloadFailed();
            return;
        }


        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    // Responses that are not 2xx are closed here and their body is never read.
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length, which is why progress
                    // is reported only when total is positive.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(downloadFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percent of bytes received so far; for example, 1024 of 4096 bytes gives
                        // 25.0.
                        float progress = sum * 1.0f / total * 100;
                        // 下载中
                        if (total > 0)
                            listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(downloadFile.getAbsolutePath());
                } catch (Exception e) {
                    // The partial file is deleted only once it has been opened for writing, and
                    // failure is then reported.
                    if (fos != null)
                        downloadFile.delete();
                    listener.onDownloadFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure while closing one still
                    // lets the other close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Follows the same flow as the other download, but saves under the caller's filename as given,
     * without decoding. The containment check still rejects names that leave the directory.
     */
    public void download(String url, String saveDir,String filename, final DownloadListener2 listener) {
        //检查文件夹是否存在
        try {
            downloadDir= ensureDir(saveDir);
            downloadFile = new File(downloadDir, filename);
            if (!isInsideDir(downloadDir, downloadFile)) {
                listener.onDownloadFailed();
                return;
            }
            if (FileUtils.fileIsExists(downloadFile.getAbsolutePath())){
                listener.onFileExist(downloadFile.getAbsolutePath());
                return;
             }
        } catch (IOException e) {
            e.printStackTrace();
            listener.onDownloadFailed();
            return;
        }


        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //下载失败
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onDownloadFailed();
                        return;
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(downloadFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        float progress = sum * 1.0f / total * 100;
                        // 下载中
                        if (total > 0)
                            listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(downloadFile.getAbsolutePath());
                } catch (Exception e) {
                    if (fos != null)
                        downloadFile.delete();
                    listener.onDownloadFailed();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


}
