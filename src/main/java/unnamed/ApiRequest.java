/*
 * Builds a binary request message and the URL, query parameters or body used to send it.
 * buildRequestBytes writes four blocks in a fixed order: a header, a client-info block, an
 * optional signature block and an optional payload block. The client-info block is built from
 * RequestSigner's device packet, the protocol version and a platform string. The payload block is
 * wrapped by RequestSigner before it is written. getFullUrl and getBody both call
 * buildRequestBytes, and both get their parameters from getSignedParams. getSignedParams returns
 * the caller's headers map, or a freshly signed key/timestamp set when that map is empty. Nothing
 * is built unless both a context and appInfo are set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    public int connectTimeout = 20000;
    public int readTimeout = 20000;
    public Proxy proxy = null;
    /**
     * Optional raw bytes written unchanged into the signature block; null produces the single-byte
     * absent marker instead.
     */
    byte[] signature;
    /**
     * Optional data that encodePayload passes through RequestSigner.buildKeyPacket before framing;
     * setPayload stores a clone, so later changes to the caller's array don't reach it.
     */
    byte[] payload;
    protected Context context;
    protected NameValuePair appInfo;
    /**
     * Written as the first length-prefixed string after the device packet in the client-info
     * block; an empty value is written as a zero length.
     */
    private String protocolVersion = "2.1";
    /**
     * Empty means encodeClientInfo fills it from appInfo on first use and keeps that value for
     * every later build.
     */
    String platformInfo = "";
    String url = "";
    /**
     * When non-null and non-empty, getBody returns it as it is and never builds the binary
     * request.
     */
    private byte[] body = null;
    Map<String, String> extraParams = null;
    /**
     * The empty default makes getSignedParams build a signed key/timestamp set. A non-empty map
     * replaces that set entirely, and a null map makes getSignedParams return null.
     */
    Map<String, String> headers = new HashMap<>();

    public ApiRequest() {
    }

    private byte[] encodeSignature() {
        // A single 0 byte marks an absent block. Otherwise the block is byte 1, a two-byte length,
        // then the data. Any failure falls back to the single 0 byte.
        if (this.signature == null) {
            return new byte[]{0};
        } else {
            byte[] result = null;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
                stream.write(new byte[]{1});
                stream.write(this.encodeLength(this.signature));
                stream.write(this.signature);
                result = stream.toByteArray();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            // Only reached when a write threw; the partial stream is dropped so the block degrades
            // to the absent marker.
            if (result == null) {
                result = new byte[]{0};
            }

            return result;
        }
    }

    private byte[] encodePayload() {
        if (this.payload == null) {
            return new byte[]{0};
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            byte[] result;
            try {
                // The payload is transformed before framing, so the length prefix counts the
                // packet's bytes, not payload.length.
                byte[] keyPacket = RequestSigner.buildKeyPacket(this.context, this.payload);
                stream.write(new byte[]{1});
                stream.write(this.encodeLength(keyPacket));
                stream.write(keyPacket);
                result = stream.toByteArray();
            } catch (Throwable e) {
                e.printStackTrace();
                // The finally block still runs; the request then carries the absent marker instead
                // of a partial block.
                return new byte[]{0};
            } finally {
                try {
                    stream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            return result;
        }
    }

    String getFullUrl() {
        // The binary request is built here only to check that one can be built, and its bytes are
        // discarded. Without a context or appInfo the plain URL comes back with no parameters.
        byte[] req = this.buildRequestBytes();
        if (req != null && req.length != 0) {
            Map<String, String> params = this.getSignedParams();
            if (params == null) {
                return this.getUrl();
            } else {
                // With signed parameters, the result is the URL, a "?", then the query built from
                // the ts, key and scode entries, or from whatever non-empty headers map was set.
                String query = HttpRequester.buildQueryString(params);
                StringBuffer buffer = new StringBuffer();
                buffer.append(this.getUrl()).append("?").append(query);
                return buffer.toString();
            }
        } else {
            return this.getUrl();
        }
    }

    byte[] getBody() {
        if (this.body != null && this.body.length > 0) {
            return this.body;
        } else {
            // When the binary request can't be built, the signed parameters are sent as a
            // query-string body instead. If that query is empty too, the null or empty array is
            // returned.
            byte[] req = this.buildRequestBytes();
            if (req == null || req.length == 0) {
                String query = HttpRequester.buildQueryString(this.getSignedParams());
                if (!TextUtils.isEmpty(query)) {
                    req = CryptoUtil.toBytes(query);
                }
            }
            return req;
        }
    }

    // Two-byte big-endian length prefix
    protected byte[] encodeLength(byte[] data) {
        int length = data.length;
        // Example: a length of 300 gives high 1 and low 44. The casts keep only the low eight bits
        // of each part, so a length of 65536 encodes as 0, 0.
        byte high = (byte) (length / 256);
        byte low = (byte) (length % 256);
        return new byte[]{high, low};
    }

    protected byte[] encodeHeader() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] header;
        try {
            // The header is the fixed ASCII tag followed by the bytes 1 and 0. Any write failure
            // returns null here.
            stream.write(CryptoUtil.toBytes("PANDORA$"));
            stream.write(new byte[]{1});
            stream.write(new byte[]{0});
            header = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        return header;
    }

    protected String getProtocolVersion() {
        return this.protocolVersion;
    }

    protected byte[] encodeClientInfo() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] result;
        try {
            byte[] devicePacket = RequestSigner.buildDevicePacket(this.context);
            byte[] lengthBytes = this.encodeLength(devicePacket);
            // Layout: the block type byte 3, a two-byte length, the device packet, then the
            // version and the platform string, each as a two-byte length plus bytes, or 0, 0 when
            // empty.
            stream.write(new byte[]{3});
            stream.write(lengthBytes);
            stream.write(devicePacket);
            byte[] versionBytes = CryptoUtil.toBytes(this.getProtocolVersion());
            if (versionBytes != null && versionBytes.length > 0) {
                stream.write(this.encodeLength(versionBytes));
                stream.write(versionBytes);
            } else {
                stream.write(new byte[]{0, 0});
            }

            if (TextUtils.isEmpty(this.platformInfo)) {
                // appInfo.second goes in as sdkversion and appInfo.first as product; this throws
                // if appInfo is null, and the catch then returns the single 0 byte.
                this.platformInfo = String.format("platform=Android&sdkversion=%s&product=%s", this.appInfo.second, this.appInfo.first);
            }

            byte[] platformBytes = CryptoUtil.toBytes(this.platformInfo);
            if (platformBytes != null && platformBytes.length > 0) {
                stream.write(this.encodeLength(platformBytes));
                stream.write(platformBytes);
            } else {
                stream.write(new byte[]{0, 0});
            }

            result = stream.toByteArray();
        } catch (Throwable e) {
            e.printStackTrace();
            return new byte[]{0};
        } finally {
            try {
                stream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        return result;
    }

    public final void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }

    public final void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }

    public Map<String, String> getExtraParams() {
        return this.extraParams;
    }

    public Map<String, String> getSignedParams() {
        Map<String, String> params;
        // Only a non-null, empty headers map triggers signing; without a context, null is returned
        // and callers fall back to the bare URL.
        if (this.headers != null && this.headers.isEmpty()) {
            Context ctx;
            if ((ctx = this.context) == null) {
                return null;
            }

            String key = DeviceInfo.getAmapApiKey(ctx);
            String ts = RequestSigner.buildTimestamp();
            // The signature covers the new timestamp and the string "key=" plus the API key, so
            // every call yields a fresh ts and scode pair.
            String scode = RequestSigner.buildSignature(ctx, ts, "key=" + key);
            params = new HashMap<>();
            params.put("ts", ts);
            params.put("key", key);
            params.put("scode", scode);
        } else {
            params = this.headers;
        }

        return params;
    }

    public String getUrl() {
        return this.url;
    }

    public byte[] buildRequestBytes() {
        byte[] req = null;
        // Returns null unless both context and appInfo are set. The write order below is the
        // message layout, and any exception leaves the result null.
        if (this.context != null && this.appInfo != null) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                byteArrayOutputStream.write(encodeHeader());
                byteArrayOutputStream.write(encodeClientInfo());
                byteArrayOutputStream.write(encodeSignature());
                byteArrayOutputStream.write(encodePayload());
                req = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th2) {
                    th2.printStackTrace();
                }
            }
        }
        return req;

    }

    public ApiRequest(Context context, NameValuePair appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }

    public void setPlatformInfo(String platformInfo) {
        this.platformInfo = platformInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public final void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setPayload(byte[] payload) {
        // Cloning means a null argument throws NullPointerException.
        this.payload = (byte[]) payload.clone();
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }
}
