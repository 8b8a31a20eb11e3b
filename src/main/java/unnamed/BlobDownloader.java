/*
 * Saves the content of a web page's blob URL into the public Downloads folder.
 * getBase64StringFromBlobUrl builds a javascript: snippet that fetches the blob, reads it as a
 * data URL and calls Android.getBase64FromBlobData, the method this class exposes with
 * @JavascriptInterface. The callback decodes the base64 and writes the bytes under the name kept
 * in the static fileName. Because that name is static and set by the script builder, the builder
 * must run before the callback, and a later build with another name changes which file a pending
 * callback writes. Without write permission, the callback asks for it and discards the data.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.pellato.test.webview.TencentServerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BlobDownloader {
    private Context context;
    /**
     * Identifies this permission request in the activity's permission-result callback.
     */
    private static final int REQUEST_WRITE_STORAGE = 200; // 请求码
    /**
     * Static, so it is shared by every instance and holds whatever name was passed last.
     */
    private static String fileName;
    private DownloadSuccessListener successListener;
    /**
     * Written by saveFileToPath and read right after it by convertToFileAndProcess.
     */
    private boolean saveSucceeded;

    public BlobDownloader(Context context) {
        this.context = context;
    }

    // Builds a script that reads a blob URL and passes its data as base64 to the Android bridge
    public static String getBase64StringFromBlobUrl(String blobUrl,String file_name) {

        fileName = file_name;
        // A non-blob URL gets a script that only logs a message.
        if (blobUrl.startsWith("blob")) {
            // The URL is escaped because it sits inside single quotes in the script.
            String javascript = "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + escapeJsString(blobUrl) + "', true);" +
                    "xhr.setRequestHeader('Content-type','*');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobFile = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobFile);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            Android.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();";
            return javascript;
        } else {
            return "javascript: console.log('It is not a Blob URL');";
        }
    }

    /**
     * Backslashes are doubled first so that the escapes added afterwards are not doubled again;
     * "a'b" becomes "a\'b".
     */
    private static String escapeJsString(String value) {
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * Canonical paths resolve ".." and links, so a name like "../x" ends up outside and is
     * refused. The trailing separator stops a sibling such as "Download2" from matching
     * "Download". An IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getBase64FromBlobData(String base64Data) {
        // 在需要权限的操作之前检查权限
        convertToFileAndProcess(base64Data);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void convertToFileAndProcess(String base64Data) {
        // 检查是否已经授予权限
        if (ContextCompat.checkSelfPermission(context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The cast requires the context to be a TencentServerActivity, or it throws
            // ClassCastException.
            ActivityCompat.requestPermissions((TencentServerActivity) context, new String[]{
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_WRITE_STORAGE);
            return;
        }
        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadDir, fileName);
        // A name that resolves outside Downloads is dropped without any message.
        if (!isInsideDirectory(downloadDir, file)) {
            return;
        }
        saveFileToPath(base64Data, file);
        // On a failed save, no toast is shown and the listener is not called.
        if (!saveSucceeded) {
            return;
        }
        Toast.makeText(context, "文件"+ fileName + "已下载成功", Toast.LENGTH_SHORT).show();
        if (null != successListener){
            successListener.downloadFileSuccess(file.getAbsolutePath());
        }
    }

    private void saveFileToPath(String base64Data, File file) {
        // Reset first so that a true left over from an earlier save does not count.
        saveSucceeded = false;
        try {
            // The data-URL prefix, up to and including the first comma, is stripped. Base64 decode
            // errors are caught by the block below.
            byte[] fileBytes = Base64.decode(base64Data.substring(base64Data.indexOf(',') + 1), Base64.DEFAULT);

            // Passing false truncates and overwrites any existing file of the same name.
            try (FileOutputStream out = new FileOutputStream(file, false)) {
                out.write(fileBytes);
                out.flush();
            }
            saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives the absolute path only after a successful save.
     */
    public void setDownloadFileSuccessListener(DownloadSuccessListener successListener){
        this.successListener = successListener;
    }

    public interface DownloadSuccessListener{
         void downloadFileSuccess(String pathName);
    }
}
