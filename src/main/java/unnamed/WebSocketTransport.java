/*
 * Engine.IO transport that carries packets over a single WebSocket opened with an OkHttp
 * WebSocket.Factory. doOpen collects request headers from listeners, builds the URL with uri, and
 * opens the socket. Every OkHttp listener callback is re-posted to EventThread, so the Transport's
 * open, data, close and error handling runs there. write encodes a batch of packets, sends each as
 * a text or binary frame, and clears writable until all packets in the batch have been handled.
 * After that it emits a drain event.
 */
package unnamed;

import io.socket.engineio.client.Transport;
import io.socket.engineio.parser.Parser;
import io.socket.utf8.UTF8Exception;
import io.socket.parseqs.ParseQS;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;
import io.socket.engineio.parser.Packet;
import io.socket.thread.EventThread;

/**
 * WebSocket transport built on OkHttp.
 */

public class WebSocketTransport extends Transport {
    private static final Logger LOG = Logger.getLogger(XhrPollingTransport.class.getName());
    public static final String NAME = "websocket";
    private WebSocket socket;

    public WebSocketTransport(Transport.Options opts) {
        super(opts);
        this.name = NAME;
    }

    @Override
    protected void doOpen() {
        // Listeners of EVENT_REQUEST_HEADERS fill this map before the request is built;
        // case-insensitive keys make "Cookie" and "cookie" share one entry.
        Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        emit(Transport.EVENT_REQUEST_HEADERS, headers);

        // Uses the factory supplied through the transport options when present, otherwise a new
        // OkHttpClient.
        WebSocket.Factory factory = webSocketFactory;
        if (factory == null) {
            factory = new OkHttpClient();
        }

        final Request.Builder builder = new Request.Builder()
                .url(this.uri());

        // Each value is added separately, so a header with several values is sent as repeated
        // header lines.
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addHeader(entry.getKey(), value);
            }
        }

        final WebSocketTransport self = this;
        this.socket = factory.newWebSocket(builder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                final Map<String, List<String>> headers = response.headers().toMultimap();
                // OkHttp calls the listener on its own threads; hopping to EventThread keeps
                // Transport state changes on one thread.
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        // Response headers are emitted before onOpen so listeners see them before
                        // the transport reports itself open.
                        self.emit(Transport.EVENT_RESPONSE_HEADERS, headers);
                        self.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                if (text == null) {
                    return;
                }
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        self.onData(text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final ByteString bytes) {
                if (bytes == null) {
                    return;
                }
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        self.onData(bytes.toByteArray());
                    }
                });
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        self.onClose();
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                // Throwables that are not Exceptions return here without calling onError, because
                // onError takes an Exception.
                if (!(t instanceof Exception)) {
                    return;
                }
                EventThread.exec(new Runnable() {
                    @Override
                    public void run() {
                        self.onError("websocket error", (Exception) t);
                    }
                });
            }
        });
    }

    @Override
    protected void write(Packet[] packets) throws UTF8Exception {
        // writable stays false until every packet in this batch has gone through the encode
        // callback.
        this.writable = false;

        final WebSocketTransport self = this;
        final Runnable onDrain = new Runnable() {
            @Override
            public void run() {
                // The drain is deferred to the next EventThread tick rather than run inside the
                // last encode callback.
                EventThread.nextTick(new Runnable() {
                    @Override
                    public void run() {
                        self.writable = true;
                        self.emit(Transport.EVENT_DRAIN);
                    }
                });
            }
        };

        // A one-element array gives the anonymous callback a counter it can decrement. For 3
        // packets it goes 3, 2, 1, 0, and the third callback runs onDrain.
        final int[] total = {packets.length};

        for (Packet packet : packets) {
            // If the transport leaves OPENING or OPEN partway through, the loop stops and the
            // remaining packets are not encoded.
            if (this.readyState != ReadyState.OPENING && this.readyState != ReadyState.OPEN) {
                break;
            }
            Parser.encodePacket(packet, new Parser.EncodeCallback() {
                @Override
                public void call(Object data) {
                    try {
                        // String encodings go out as text frames and byte[] encodings as binary
                        // frames; any other type is sent nothing but still counted.
                        if (data instanceof String) {
                            WebSocketTransport.this.socket.send((String)data);
                        } else if (data instanceof byte[]) {
                            WebSocketTransport.this.socket.send(ByteString.of(
                                    (byte[])data));
                        }
                    } catch (IllegalStateException e) {
                        LOG.fine("websocket closed before we could write");
                    }
                    if (--total[0] == 0) {
                        onDrain.run();
                    }
                }
            });
        }
    }

    @Override
    protected void doClose() {
        if (this.socket != null) {
            // 1000 is the WebSocket normal-closure code. Nulling the field makes a second doClose
            // a no-op.
            this.socket.close(1000, "");
            this.socket = null;
        }
    }

    protected String uri() {
        Map<String, String> query = this.query;
        // A non-null query is used directly, so the timestamp entry below is written into the
        // transport's own map.
        if (query == null) query = new HashMap<>();
        String schema = this.secure ? "wss" : "ws";
        String port = "";

        // The port is appended only when it is positive and not the scheme's default. For example,
        // wss on 443 gives no suffix, while ws on 8080 gives ":8080".
        if (this.port > 0 && (("wss".equals(schema) && this.port != 443)
                || ("ws".equals(schema) && this.port != 80))) {
            port = ":" + this.port;
        }

        // append timestamp
        if (this.timestampRequests) {
            // A fresh value from YeastEncoder.yeast() is stored under timestampParam each time a
            // URI is built.
            query.put(this.timestampParam, YeastEncoder.yeast());
        }

        String _query = ParseQS.encode(query);
        // The "?" is added only when the encoded query is non-empty, so an empty map yields no
        // trailing separator.
        if (_query.length() > 0) {
            _query = "?" + _query;
        }

        boolean ipv6 = this.hostname.contains(":");
        return schema + "://" + (ipv6 ? "[" + this.hostname + "]" : this.hostname) + port + this.path + _query;
    }
}
