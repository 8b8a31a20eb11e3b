/*
 * Checks connectivity and runs a blocking HTTP request described by a NetCallback. The callback
 * supplies URL, body, method and timeouts, parses a 200 response, and receives one onResponse call
 * with a status code, the parsed value or null, and the exception or null. Only a
 * SocketTimeoutException leads to another attempt; every other outcome ends the loop.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.json.JSONException;

/**
 * 工具类
 */
public class NetUtil {
    private static final String TAG = "NetUtil";

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private NetUtil() {
        throw new RuntimeException("This class instance can not be created.");
    }

    public static boolean isConnected(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which is reported as not
        // connected.
        NetworkInfo activeNetInfo = ((ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetInfo != null) {
            return activeNetInfo.isConnected();
        }
        return false;
    }

    public static <T> void uploadData(NetCallback<T> callback) {
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;

        // With the default of 2, the test retry-- > 0 passes after the first and second timeouts
        // (2, then 1) and fails after the third (0), so at most three attempts run.
        int retry = callback.getRetryCount();

        // These carry the outcome of the last attempt out of the loop to onResponse.
        int status = NetCallback.STATUS_SUCCESS;
        T respon = null;
        Exception exception = null;
        boolean socketTimeout = false;

        do {
            // Reset on every pass so that a timeout in an earlier attempt cannot cause a retry
            // after a later plain IOException.
            socketTimeout = false;
            try {
                URL url = new URL(callback.getURL());
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(callback.getConnectTimeout());//设置连接超时时间
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setReadTimeout(callback.getReadTimeout());
                conn.setRequestMethod(callback.getRequestMethod());
                conn.setUseCaches(false);//是否缓存

                os = conn.getOutputStream();
                // The request body is written for every method and encoded as UTF-8.
                os.write(callback.getRequestString().getBytes("UTF-8"));
                os.flush();

                int respCode = conn.getResponseCode();

                // Only 200 counts as success; any other code, including other 2xx codes, yields
                // STATUS_ERROR_RESPONSE with the code in the exception message. Both branches then
                // leave the loop.
                if (respCode == HttpURLConnection.HTTP_OK) {
                    is = conn.getInputStream();
                    respon = callback.parseResponse(is);
                    status = NetCallback.STATUS_SUCCESS;
                    exception = null;
                } else {
                    status = NetCallback.STATUS_ERROR_RESPONSE;
                    exception = new IllegalStateException("ResponseCode: " + respCode);
                }
                // 退出循环
                break;
            } catch (SocketTimeoutException e) {
                // This handler must come before the IOException one because SocketTimeoutException
                // is a subclass of IOException.
                e.printStackTrace();
                // 超时
                socketTimeout = true;
                exception = e;
                status = NetCallback.STATUS_ERROR_CONNECT;
            } catch (IOException e) {
                // Other I/O failures, such as a refused connection, end the loop because
                // socketTimeout stays false.
                e.printStackTrace();
                exception = e;
                status = NetCallback.STATUS_ERROR_IO;
            } catch (JSONException e) {
                // JSON errors thrown by parseResponse are reported as STATUS_ERROR_CLOSE and never
                // retried.
                e.printStackTrace();
                exception = e;
                status = NetCallback.STATUS_ERROR_CLOSE;
                break;
            } catch (Exception e) {
                // Catches runtime failures, including ones thrown by the callback's own methods
                // inside the try, reported as STATUS_ERROR_UNKNOWN.
                e.printStackTrace();
                exception = e;
                status = NetCallback.STATUS_ERROR_UNKNOWN;
                break;
            } finally {
                // Runs after every attempt, including those that break, so the response is already
                // parsed before the input stream closes; close failures are ignored.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        } while (socketTimeout && (retry--) > 0);

        // Called on the same thread as uploadData, after all attempts.
        callback.onResponse(status, respon, exception);
    }


    /**
     * 回调接口，提供解析服务的功能
     */
    public static abstract class NetCallback<T> {

        /**
         * Status codes passed to onResponse: 0 means parsed success, and each nonzero code matches
         * one handler in uploadData.
         */
        public static final int STATUS_SUCCESS = 0;

        /**
         * 连接失败
         */
        public static final int STATUS_ERROR_CONNECT = 1;
        /**
         * IO异常
         */
        public static final int STATUS_ERROR_IO = 2;
        public static final int STATUS_ERROR_CLOSE = 3;
        /**
         * 业务失败
         */
        public static final int STATUS_ERROR_RESPONSE = 4;
        public static final int STATUS_ERROR_UNKNOWN = 5;

        /**
         * Defaults in milliseconds; subclasses change them by overriding the matching getters.
         */
        private static final int DEFAULT_READ_TIMEOUT = 5000;
        private static final int DEFAULT_CONNECT_TIMEOUT = 5000;
        private static final int DEFAULT_RETRY_COUNT = 2;
        private static final String DEFAULT_REQUEST_METHOD = "POST";

        public abstract String getRequestString();

        public abstract String getURL();

        public abstract T parseResponse(InputStream is) throws IOException, JSONException;

        public abstract void onResponse(int status, T param, Exception exception);

        public int getReadTimeout() {
            return DEFAULT_READ_TIMEOUT;
        }

        public int getConnectTimeout() {
            return DEFAULT_CONNECT_TIMEOUT;
        }

        /**
         * 重试次数,如果发生了SocketTimeoutException，会重新执行
         *
         * @return 重试次数
         */
        public int getRetryCount() {
            return DEFAULT_RETRY_COUNT;
        }

        public String getRequestMethod() {
            return DEFAULT_REQUEST_METHOD;
        }
    }
}
