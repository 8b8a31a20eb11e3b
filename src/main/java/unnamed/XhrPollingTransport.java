/*
 * Engine.IO polling transport built on OkHttp: each poll sends a GET and each write sends a POST,
 * both through an XhrRequest built by createRequest. XhrRequest enqueues the HTTP call and reports
 * back through emitted events (data, success, error and header maps). The transport re-posts these
 * onto EventThread before passing them to onData, the write callback or onError. createRequest
 * also forwards request and response headers as transport events. fineEnabled is read once, when
 * the class loads, to skip building debug strings.
 */
package unnamed;

import io.socket.engineio.client.Transport;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import io.socket.thread.EventThread;

/**
 * Ajax polling transport.
 */
public class XhrPollingTransport extends io.socket.engineio.client.transports.Polling {

    private static final Logger logger = Logger.getLogger(XhrPollingTransport.class.getName());
    private static boolean fineEnabled = logger.isLoggable(Level.FINE);

    public XhrPollingTransport(Transport.Options opts) {
        super(opts);
    }

    /**
     * Shared write path for string and binary payloads; the payload's type later decides the POST
     * content type and body. On success the caller's callback runs on EventThread. On error the
     * first argument is passed to onError if it is an Exception, and null is passed otherwise.
     */
    private void doWrite(Object data, final Runnable callback) {
        XhrRequest.RequestOptions opts = new XhrRequest.RequestOptions();
        opts.method = "POST";
        opts.data = data;

        XhrRequest req = createRequest(opts);
        final XhrPollingTransport transport = this;
        req.on(XhrRequest.SUCCESS, new EventEmitter.Listener() {
            @Override
            public void call(Object... args) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        callback.run();
                    }
                });
            }
        });
        req.on(XhrRequest.ERROR, new EventEmitter.Listener() {
            @Override
            public void call(final Object... args) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        Exception err = null;
                        if (args.length > 0 && args[0] instanceof Exception) {
                            err = (Exception) args[0];
                        }
                        transport.onError("xhr post error", err);
                    }
                });
            }
        });
        req.create();
    }

    @Override
    protected void doPoll() {
        logger.fine("xhr poll");
        // Polls are GETs, because createPollRequest passes null options and XhrRequest then
        // defaults the method to GET.
        XhrRequest req = createPollRequest();
        final XhrPollingTransport transport = this;
        req.on(XhrRequest.DATA, new EventEmitter.Listener() {
            @Override
            public void call(final Object... args) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        // A DATA event carries a String for text bodies or a byte[] for
                        // octet-stream bodies; any other argument, or none, is silently dropped.
                        Object arg = args.length > 0 ? args[0] : null;
                        if (arg instanceof String) {
                            transport.onData((String) arg);
                        } else if (arg instanceof byte[]) {
                            transport.onData((byte[]) arg);
                        }
                    }
                });
            }
        });
        req.on(XhrRequest.ERROR, new EventEmitter.Listener() {
            @Override
            public void call(final Object... args) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        Exception err = null;
                        if (args.length > 0 && args[0] instanceof Exception) {
                            err = (Exception) args[0];
                        }
                        transport.onError("xhr poll error", err);
                    }
                });
            }
        });
        req.create();
    }

    @Override
    protected void doWrite(String data, Runnable fn) {
        // the cast selects the shared private overload
        doWrite((Object) data, fn);
    }

    @Override
    protected void doWrite(byte[] data, Runnable fn) {
        // the cast selects the shared private overload
        doWrite((Object) data, fn);
    }

    protected XhrRequest createPollRequest() {
        return this.createRequest(null);
    }

    /**
     * Sets url from the transport's uri() and sets the shared callFactory, overwriting whatever
     * the options held, then bridges header events. Request headers are forwarded directly, since
     * create() emits them before the header map is copied into the request. Response headers
     * arrive from OkHttp's callback thread, so they are re-posted to EventThread.
     */
    protected XhrRequest createRequest(XhrRequest.RequestOptions opts) {
        if (opts == null) {
            opts = new XhrRequest.RequestOptions();
        }
        opts.url = this.uri();
        opts.callFactory = this.callFactory;
        XhrRequest req = new XhrRequest(opts);
        final XhrPollingTransport transport = this;
        req.on(XhrRequest.REQUEST_HEADERS, new EventEmitter.Listener() {
            @Override
            public void call(Object... args) {
                transport.emit(XhrRequest.REQUEST_HEADERS, args[0]);
            }
        }).on(XhrRequest.RESPONSE_HEADERS, new EventEmitter.Listener() {
            @Override
            public void call(final Object... args) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        transport.emit(XhrRequest.RESPONSE_HEADERS, args[0]);
                    }
                });
            }
        });
        return req;
    }

    /**
     * One HTTP exchange: construct it with options, register listeners, then call create() once.
     * The outcome arrives either as DATA followed by SUCCESS, or as ERROR.
     */
    public static class XhrRequest extends EventEmitter {

        public static final String DATA = "data";
        public static final String SUCCESS = "success";
        public static final String ERROR = "error";
        public static final String REQUEST_HEADERS = "requestHeaders";
        public static final String RESPONSE_HEADERS = "responseHeaders";
        private static final String TEXT_PLAIN_CONTENT_TYPE = "text/plain;charset=UTF-8";
        private static final String OCTET_STREAM_CONTENT_TYPE = "application/octet-stream";

        private static final MediaType OCTET_STREAM_MEDIA_TYPE = MediaType.parse(OCTET_STREAM_CONTENT_TYPE);
        private static final MediaType TEXT_PLAIN_MEDIA_TYPE = MediaType.parse(TEXT_PLAIN_CONTENT_TYPE);

        private String method;
        private String url;
        private Object data;
        private Call call;
        private Call.Factory callFactory;
        private Response response;

        public XhrRequest(RequestOptions opts) {
            String method = opts.method;
            // The method defaults to GET, and a null callFactory gets a new OkHttpClient for this
            // request alone.
            this.method = method != null ? method : "GET";
            this.url = opts.url;
            this.data = opts.data;
            Call.Factory callFactory = opts.callFactory;
            this.callFactory = callFactory != null ? callFactory : new OkHttpClient();
        }

        /**
         * DATA is emitted before SUCCESS, so data listeners run before success listeners.
         */
        private void onData(String data) {
            this.emit(DATA, data);
            this.onSuccess();
        }

        private void onError(Exception err) {
            this.emit(ERROR, err);
        }

        /**
         * Reads the whole body. An octet-stream content type yields bytes; the match is exact
         * apart from letter case, so a type carrying parameters does not match. Anything else,
         * including a missing type, is read as a string. A read failure becomes ERROR, and no
         * SUCCESS follows it.
         */
        private void onLoad() {
            ResponseBody body = this.response.body();
            MediaType mediaType = body.contentType();
            String contentType = mediaType != null ? mediaType.toString() : null;
            try {
                if (OCTET_STREAM_CONTENT_TYPE.equalsIgnoreCase(contentType)) {
                    byte[] data = body.bytes();
                    this.onData(data);
                } else {
                    String data = body.string();
                    this.onData(data);
                }
            } catch (IOException e) {
                this.onError(e);
            }
        }

        private void onRequestHeaders(Map<String, List<String>> headers) {
            this.emit(REQUEST_HEADERS, headers);
        }

        private void onResponseHeaders(Map<String, List<String>> headers) {
            this.emit(RESPONSE_HEADERS, headers);
        }

        private void onSuccess() {
            this.emit(SUCCESS);
        }

        private void onData(byte[] data) {
            this.emit(DATA, data);
            this.onSuccess();
        }

        public void create() {
            if (fineEnabled) {
                logger.fine(String.format("xhr open %s: %s", this.method, this.url));
            }

            // A case-insensitive TreeMap means a listener writing content-type replaces the
            // Content-type entry instead of adding a second header. Values are mutable LinkedLists
            // so listeners can append to them.
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            // The POST content type follows the payload: byte[] gets octet-stream, and anything
            // else gets text/plain UTF-8.
            if ("POST".equals(this.method)) {
                if (this.data instanceof byte[]) {
                    headers.put("Content-type", new LinkedList<>(Collections.singletonList(OCTET_STREAM_CONTENT_TYPE)));
                } else {
                    headers.put("Content-type", new LinkedList<>(Collections.singletonList(TEXT_PLAIN_CONTENT_TYPE)));
                }
            }

            headers.put("Accept", new LinkedList<>(Collections.singletonList("*/*")));

            this.onRequestHeaders(headers);

            if (fineEnabled) {
                logger.fine(String.format("sending xhr with url %s | data %s", this.url, this.data instanceof byte[] ? Arrays.toString((byte[]) this.data) : this.data));
            }

            Request.Builder requestBuilder = new Request.Builder();

            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                for (String value : entry.getValue()) {
                    requestBuilder.addHeader(entry.getKey(), value);
                }
            }

            // The body stays null for polls, which OkHttp requires for GET. It also stays null for
            // data that is neither a String nor a byte[].
            RequestBody body = null;
            if (this.data instanceof byte[]) {
                body = RequestBody.create(OCTET_STREAM_MEDIA_TYPE, (byte[]) this.data);
            } else if (this.data instanceof String) {
                body = RequestBody.create(TEXT_PLAIN_MEDIA_TYPE, (String) this.data);
            }

            final XhrRequest self = this;
            // HttpUrl.parse returns null for a malformed url, and the builder then throws here
            // instead of emitting ERROR.
            Request request = requestBuilder.url(HttpUrl.parse(this.url)).method(this.method, body).build();
            this.call = this.callFactory.newCall(request);
            // enqueue returns at once, and both callbacks later run on an OkHttp worker thread,
            // which is why the transport re-posts events to EventThread.
            this.call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    self.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The response is stored so that onLoad can read its body.
                    self.response = response;
                    self.onResponseHeaders(response.headers().toMultimap());

                    try {
                        // A non-2xx status becomes an IOException whose message is the status
                        // code; for example, 404 gives "404". The finally block closes the
                        // response after the body has been read, or after the error is emitted.
                        if(response.isSuccessful()) {
                            self.onLoad();
                        } else {
                            self.onError(new IOException(Integer.toString(response.code())));
                        }
                    } finally {
                        response.close();
                    }
                }
            });
        }

        /**
         * Plain mutable options; createRequest overwrites url and callFactory.
         */
        public static class RequestOptions {
            public String url;
            public String method;
            public Object data;
            public Call.Factory callFactory;
        }
    }
}
