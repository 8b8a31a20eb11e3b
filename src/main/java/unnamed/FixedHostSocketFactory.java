/*
 * Apache HTTP socket factory whose TLS sockets are built from its own SSLContext, initialised with
 * the platform's default trust managers rather than the truststore passed in, which goes only to
 * the superclass.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class FixedHostSocketFactory extends SSLSocketFactory {
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public FixedHostSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        super(truststore);
        // 使用系统默认的信任管理器校验服务器证书
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);

        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
    }

    // 忽略传入的主机和端口，始终使用固定的主机
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        // Layers TLS over the given socket using a fixed host name and port 443, whatever host and
        // port are requested, then checks the certificate against that fixed name with the
        // inherited verifier, which throws if it does not match.
        SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(
                socket, "wap.spdb.com.cn", 443, autoClose);
        getHostnameVerifier().verify("wap.spdb.com.cn", sslSocket);
        return sslSocket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
