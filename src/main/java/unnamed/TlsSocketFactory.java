/*
 * An SSLSocketFactory whose sockets come from a TLS SSLContext set up with a custom trust manager.
 * Every createSocket overload delegates to that context's factory, so these sockets differ from
 * the defaults only in how server certificates are judged. The trust manager runs the platform's
 * default validation first and then also requires that the hash of some issuer's CN part appear in
 * a fixed list. Client checks and the accepted issuer list go straight to the default manager.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Set once in the constructor and used by every createSocket overload; it is package-private.
     */
    SSLContext sslContext;

    public TlsSocketFactory() throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {

        sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom makes
        // the context use its default source.
        sslContext.init(null, new TrustManager[]{new IssuerCheckTrustManager()}, null);
    }

    @Override
    public Socket createSocket() throws IOException {

        // Returns an unconnected socket, which the caller must connect before the handshake.
        return (SSLSocket) this.sslContext.getSocketFactory().createSocket();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return null;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return null;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return this.sslContext.getSocketFactory().createSocket(host, port);

    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return this.sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);

    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return this.sslContext.getSocketFactory().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);

    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return this.sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
    }


    static class IssuerCheckTrustManager implements X509TrustManager {

        /**
         * Each entry is compared with String.hashCode of one comma-separated part of an issuer
         * name, for example the text "CN=Example CA"; no entry is zero.
         */
        private static final int[] trustedIssuerHashes = {
                943410953, -370598622, 955279878, 379081966,
                1842888066, 494681940, 1419151147, -159746311,
                1417123947, -118953413, -2104797486,
                -362026088
        };

        /**
         * The platform's default X509 manager, used for the standard checks and for client-side
         * calls.
         */
        private X509TrustManager defaultTrustManager = null;

        public IssuerCheckTrustManager() throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            tmf.init((KeyStore) null);
            TrustManager[] tms = tmf.getTrustManagers();
            if (tms.length == 0) {
                throw new NoSuchAlgorithmException("no trust manager found");
            } else {
                // Only the first manager is used, and it must be an X509TrustManager, or the cast
                // throws ClassCastException.
                this.defaultTrustManager = (X509TrustManager)tms[0];
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String
                authType) throws CertificateException {
            this.defaultTrustManager.checkClientTrusted(chain, authType);
        }

        // Accepts the chain when it validates against the platform trust store and the hash of some certificate's issuer CN is in the trusted list
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String
                authType) throws CertificateException {
            // A null or empty chain is rejected without running any check.
            if(chain != null && chain.length > 0) {
                // The default check runs first and throws on any standard failure, so the issuer
                // test below can only reject more chains, never accept extra ones.
                this.defaultTrustManager.checkServerTrusted(chain, authType);
                boolean isTrusted = false;

                // Any certificate in the chain may satisfy the test; the loop stops at the first
                // issuer that matches.
                for(int i = 0; i < chain.length && !isTrusted; ++i) {
                    // getName gives the RFC 2253 form, for example "CN=Example CA,O=Example
                    // Org,C=US"; splitting on commas yields "CN=Example CA" as one part.
                    String principal = chain[i].getIssuerX500Principal().getName();
                    String[] params = principal.split(",");
                    // hash stays 0 when no part contains "CN=", and because no listed hash is 0,
                    // such an issuer never matches.
                    int hash = 0;

                    for(int j = 0; j < params.length; ++j) {
                        // Only the first part containing "CN=" is hashed; the hash covers the
                        // whole part, including the "CN=" prefix.
                        if(params[j].contains("CN=")) {
                            hash = params[j].hashCode();
                            break;
                        }
                    }

                    int[] hashes = trustedIssuerHashes;
                    int hashCount = hashes.length;

                    for(int k = 0; k < hashCount; ++k) {
                        int trustedIssuerHash = hashes[k];
                        if(trustedIssuerHash == hash) {
                            isTrusted = true;
                            break;
                        }
                    }
                }

                if(!isTrusted) {
                    // Thrown with no message when no issuer in the chain matched, even though the
                    // chain passed the default check.
                    throw new CertificateException();
                }
            } else {
                throw new CertificateException();
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Reports the default store's issuers, not the narrower set that checkServerTrusted
            // accepts.
            return this.defaultTrustManager.getAcceptedIssuers();
        }
    }
}
