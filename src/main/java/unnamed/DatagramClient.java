/*
 * Wraps a datagram endpoint that is bound to an ephemeral local port on the wildcard address and
 * connected to one fixed remote address. Every constructor chains down to the five-argument one.
 * Along the way the defaults are filled in: type -1, no SSL config, an empty option map and the
 * executor from ExecutorProvider. The remote address is stored before the channel is connected,
 * and send stamps that same address onto each outgoing message before handing it to the
 * superclass.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DatagramClient extends DatagramEndpoint implements SocketConnection {
    private static final Logger LOGGER = Logger.getLogger(DatagramClient.class.getName());
    private final SocketAddress remoteAddress;

    public DatagramClient(SocketAddress remoteAddress) throws IOException {
        this(remoteAddress, -1);
    }

    @Override
    protected DatagramClient setOption(String optionName, Object val) throws IOException {
        // Overridden only to narrow the return type, so chained option calls keep a
        // DatagramClient; the superclass result is cast back.
        return (DatagramClient) super.setOption(optionName, val);
    }

    @Override
    public SocketAddress getRemoteSocketAddress() {
        return this.remoteAddress;
    }

    @Override
    public void send(DatagramMessage packet) throws IOException {
        if (LOGGER.isLoggable(Level.FINER) && packet.getRemoteSocketAddress() != null) {
            LOGGER.fine("remote address of given packet is already set with " + packet.getRemoteSocketAddress() + ". this value will be overriden by " + this.remoteAddress);
        }
        // Any address already on the message is replaced, so messages sent through this method
        // always go to the connected peer.
        packet.setRemoteSocketAddress(this.remoteAddress);
        super.send(packet);
    }

    public DatagramClient(SocketAddress remoteAddress, int type) throws IOException {
        this(remoteAddress, type, null);
    }

    public DatagramClient(String hostname, int port) throws IOException {
        this(new InetSocketAddress(hostname, port));
    }

    public DatagramClient(String hostname, int port, int type) throws IOException {
        this(new InetSocketAddress(hostname, port), new HashMap(), type, null, ExecutorProvider.getDefaultExecutor());
    }

    public DatagramClient(SocketAddress remoteAddress, int type, SslConfig ssl) throws IOException {
        this(remoteAddress, new HashMap(), type, ssl, ExecutorProvider.getDefaultExecutor());
    }

    public DatagramClient(SocketAddress remoteAddress, Map<String, Object> options, int type, SslConfig ssl) throws IOException {
        this(remoteAddress, options, type, ssl, ExecutorProvider.getDefaultExecutor());
    }

    public DatagramClient(SocketAddress remoteAddress, Map<String, Object> options, int type, SslConfig ssl, Executor executor) throws IOException {
        // Port 0 lets the system pick any free local port.
        super(new InetSocketAddress(0), options, ssl, type, executor);
        this.remoteAddress = remoteAddress;
        // The channel is connected only after the superclass constructor has set it up. An
        // exception here closes the channel and aborts construction.
        try {
            getChannel().connect(remoteAddress);
        } catch (IOException | RuntimeException e) {
            try {
                getChannel().close();
            } catch (IOException closeFailure) {
                e.addSuppressed(closeFailure);
            }
            throw e;
        }
    }
}
