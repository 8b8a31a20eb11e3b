/*
 * Sends a form-encoded POST over HTTPS on a background thread and hands the response text, or the
 * error, to a callback. FormBody builds URL-encoded key=value pairs, with files sent as Base64
 * text. Request2 holds that body with the URL string, headers and timeouts. AsyncCall opens the
 * connection, writes the body and reads the reply. Callers fill the body, call Request2.build(),
 * then pass the request to newCall and call enqueue; the callback runs on the new thread, not the
 * caller's.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {
    public AsyncCall newCall(Request2 request){
        return new AsyncCall(request);
    }

    public interface Callback2{
        void onResponse(String json);
        void onFailure(Throwable t);
    }

    public static class AsyncCall implements Runnable{
        private Request2 request;
        private Callback2 callback;
        private Thread thread;

        public AsyncCall(Request2 request){
            this.request = request;
        }

        private void setHeaders(HttpsURLConnection conn, Map<String, String> headers) {
            Iterator iterator = headers.entrySet().iterator();
            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                conn.setRequestProperty((String) entry.getKey(), (String)entry.getValue());
            }
        }

        /**
         * Each call starts a fresh thread and replaces the stored callback, so the request is sent
         * once per enqueue.
         */
        public AsyncCall enqueue(Callback2 callback){
            this.callback = callback;
            this.thread = new Thread(this);
            this.thread.start();
            return this;
        }


        @Override
        public void run() {
            HttpsURLConnection conn = null;
            Request2 req = this.request;
            // A URL parse error or an unreadable file found by build() fails the call here without
            // opening a connection. If build() was never called, the URL is null, and the
            // exception from the next step reaches onFailure instead.
            Exception buildException = req.getBuildException();
            if (buildException != null) {
                this.callback.onFailure(buildException);
                return;
            }
            try {
                URL url = req.getURL();
                byte[] postData = req.getBody();
                // The cast needs an https URL; an http URL gives a ClassCastException, which is
                // reported through onFailure.
                conn = (HttpsURLConnection)url.openConnection();
                setHeaders(conn, req.getHeaders());
                // Headers are applied before the method and timeouts; all of these must be set
                // before getOutputStream opens the connection.
                conn.setRequestMethod("POST");
                int conTimeout = request.getConTimeout();
                int readTimeout = request.getReadTimeout();
                conn.setConnectTimeout(conTimeout);
                conn.setReadTimeout(readTimeout);
                // Output must be enabled before getOutputStream is called, or that call throws.
                conn.setDoOutput(true);

                OutputStream outputStream = conn.getOutputStream();
                outputStream.write(postData);
                // The response is read while the connection is still open; the finally block
                // disconnects only after writeResp returns.
                writeResp(conn);

            } catch (Throwable e) {
                e.printStackTrace();
                this.callback.onFailure(e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }


        /**
         * Reads the whole reply as text and passes it to onResponse; a read failure goes to
         * onFailure instead.
         */
        public void writeResp(HttpsURLConnection conn) {
            String result;
            try {
                // getInputStream throws an IOException for an HTTP error status, so such replies
                // end in onFailure. The bytes are decoded with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuffer resp = new StringBuffer();
                int n = 0;
                char[] buf = new char[512];
                while ((n = reader.read(buf)) != -1) {
                    resp.append(new String(buf, 0, n));
                }
                result = resp.toString();
                reader.close();
            } catch (IOException e) {
                this.callback.onFailure(e);
                return;
            }
            // A RuntimeException thrown by onResponse is caught and printed here, so it does not
            // reach run's catch block and trigger onFailure after a successful reply.
            try {
                this.callback.onResponse(result);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }

        }
    }






        public static class Request2 {
            private Map<String, String> headers;
            private URL url;
            private Exception buildException;
            private String urlString;
            private FormBody body;
            private int conTimeout;
            private int readTimeout;

            public Request2(String url, FormBody body){
                this.urlString = url;
                this.body = body;
                this.headers = new HashMap();
                this.buildException = null;
                // Both timeouts are in milliseconds and are read from NetworkConfig once, when the
                // request is created.
                this.conTimeout = NetworkConfig.getOptions().getConnectionTimeoutInMillis();
                this.readTimeout = NetworkConfig.getOptions().getSocketTimeoutInMillis();
            }

            public void setHeader(String headerName, String headerValue) {
                // Header names are map keys, so setting the same name twice keeps only the last
                // value.
                this.headers.put(headerName, headerValue);
            }

            /**
             * A parse failure, or a file the form could not read, is stored rather than thrown, and
             * AsyncCall.run reports it through onFailure.
             */
            public void build() {
                // The file error is copied first, so a URL error in the next step replaces it as
                // the reported cause.
                this.buildException = body.fileException;
                try {
                    this.url = new URL(this.urlString);
                } catch (Exception e) {
                    this.buildException = e;
                }
            }

            public Map<String, String> getHeaders() {
                return headers;
            }

            public URL getURL() {
                return url;
            }

            public Exception getBuildException() {
                return buildException;
            }

            public byte[] getBody() {
                // The body is encoded to bytes again on each call, so parameters added after
                // build() are still sent.
                return body.getBytes();
            }

            public int getConTimeout() {
                return conTimeout;
            }

            public int getReadTimeout() {
                return readTimeout;
            }
        }

    public static class FormBody {
        private static String ENCODING = "UTF-8";
        /**
         * This encoder is static, so every FormBody shares it and its current input file.
         */
        private static FileBase64Encoder fileBase64Encoder = new FileBase64Encoder();
        private StringBuffer buffer;
        /**
         * Counts the pairs already appended; any nonzero value makes the next pair start with "&".
         */
        private int count=0;
        /**
         * Set when setFileParams cannot open a file. Request2.build() takes it, so the call fails
         * instead of going out without the file.
         */
        private FileNotFoundException fileException;

        public FormBody() {this.buffer = new StringBuffer();}

        /**
         * Returns an empty array only if UTF-8 encoding fails.
         */
        public byte[] getBytes() {
            byte[] data = new byte[0];
            try {
                data = String.valueOf(buffer).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return data;
        }

        public void setBody(String body){
            // Raw text is appended without encoding or a separator, and count is not changed.
            this.buffer.append(body);
        }

        /**
         * Each file becomes key=<Base64 text>, URL-encoded chunk by chunk. A null map adds
         * nothing. A file that cannot be opened adds nothing and fails the request at build().
         */
        public void setFileParams(Map<String, File> map){
            if (null == map) {
                return;
            }
            for (Map.Entry<String, File> entry : map.entrySet()) {
                String key = entry.getKey();
                File file = entry.getValue();
                try {
                    key = URLEncoder.encode(key, ENCODING);
                    StringBuffer fileStr=new StringBuffer();
                    fileBase64Encoder.setInputFile(file);
                    // setInputFile runs before the key is written, so if it throws, this entry's
                    // separator and key are not appended.
                    if (count > 0) {
                        buffer.append("&");
                    }
                    buffer.append(key + "=");
                    byte[]value;
                    // encode() yields successive Base64 chunks until it returns null, and each
                    // chunk is URL-encoded on its own.
                    while((value = fileBase64Encoder.encode()) != null){
                        fileStr.append(new String(value));
                        buffer.append(URLEncoder.encode(new String(value), ENCODING));
                    }
                    count++;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    fileException = e;
                }
            }
        }

        /**
         * With count at 0, the map {a: "x y"} appends "a=x+y"; a later call with {b: "1"} appends
         * "&b=1". A null map adds nothing.
         */
        public void setStrParams(Map<String, String> map){
            if (null == map) {
                return;
            }
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (count > 0) {
                    buffer.append("&");
                }
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    key = URLEncoder.encode(key, ENCODING);
                    value = URLEncoder.encode(value, ENCODING);
                    buffer.append(key + "=" + value);
                    count++;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
