/*
 * Convenience constructors for a server built on AbstractServer and an xSocket IHandler, each
 * filling in unspecified settings before passing bind address, options, handler, timeout and
 * executor to the superclass. Omitted options become a new empty HashMap, an omitted executor
 * comes from ServerExecutors.defaultExecutor(), and an omitted address becomes new
 * InetSocketAddress(0), the wildcard address with port 0 so the system picks a free port.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.xsocket.connection.IHandler;

public final class AsyncServer extends AbstractServer {

    /**
     * Chains to AsyncServer(int) with timeout 0, which in turn passes a null handler.
     */
    public AsyncServer() throws IOException {
        this(0);
    }

    /**
     * Only narrows the return type, so option calls can be chained on an AsyncServer.
     */
    @Override
    protected AsyncServer setOption(String name, Object value) throws IOException {
        return (AsyncServer)super.setOption(name, value);
    }

    public AsyncServer(int timeout) throws IOException {
        this(timeout, null);
    }

    /**
     * Private target of the overloads that already hold a complete InetSocketAddress; the public
     * overloads taking an InetAddress and a port build the socket address themselves.
     */
    private AsyncServer(Map<String, Object> userOptions, int timeout,
                        IHandler handler, Executor threadPool, InetSocketAddress bindAddress) throws IOException {
        super(bindAddress, userOptions, handler, timeout, threadPool);
    }

    public AsyncServer(int timeout, IHandler handler) throws IOException {
        this(new HashMap<String, Object>(), timeout, handler,
                ServerExecutors.defaultExecutor(),
                new InetSocketAddress(0));
    }

    public AsyncServer(Map<String, Object> userOptions, int timeout,
                       IHandler handler) throws IOException {
        this(userOptions, timeout, handler, ServerExecutors.defaultExecutor(),
                new InetSocketAddress(0));
    }

    public AsyncServer(int timeout, IHandler handler,
                       Executor threadPool) throws IOException {
        this(new HashMap<String, Object>(), timeout, handler, threadPool,
                new InetSocketAddress(0));
    }

    public AsyncServer(int timeout, IHandler handler,
                       InetAddress bindAddress, int bindPort) throws IOException {
        // Chains to the six-argument constructor below with a fresh options map and the default
        // executor.
        this(new HashMap<String, Object>(), timeout, handler,
                ServerExecutors.defaultExecutor(), bindAddress, bindPort);
    }

    public AsyncServer(Map<String, Object> userOptions, int timeout,
                       IHandler handler, Executor threadPool, InetAddress bindAddress,
                       int bindPort) throws IOException {
        // A null bindAddress gives the wildcard address, and a port outside 0 to 65535 makes
        // InetSocketAddress throw IllegalArgumentException before the superclass runs.
        super(new InetSocketAddress(bindAddress, bindPort), userOptions,
                handler, timeout, threadPool);
    }

    public AsyncServer(Map<String, Object> userOptions, int timeout,
                       IHandler handler, InetAddress bindAddress, int bindPort) throws IOException {
        super(new InetSocketAddress(bindAddress, bindPort), userOptions,
                handler, timeout, ServerExecutors.defaultExecutor());
    }

    public AsyncServer(int timeout, IHandler handler, Executor threadPool,
                       InetAddress address, int port) throws IOException {
        super(new InetSocketAddress(address, port), new HashMap<String, Object>(), handler,
                timeout, threadPool);
    }

}
