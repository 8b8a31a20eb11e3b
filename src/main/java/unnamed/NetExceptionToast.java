/*
 * Logs the exception's class name and shows one of three toast messages chosen by the IOException
 * subtype.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public class NetExceptionToast {

    public static void showException(Context context, IOException e) {
        Log.e("showException", e.getClass().getName());
        // SocketTimeoutException extends InterruptedIOException, not SocketException, so it
        // reaches the next branch; any other IOException gets the last message.
        if (e instanceof ConnectException || e instanceof SocketException) {
            ToastUtils.showToast(context, "网络异常，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            ToastUtils.showToast(context, "连接超时，请稍后再试");
        } else {
            ToastUtils.showToast(context, "通讯超时，请稍后再试");
        }

    }
}
