package unnamed;

import java.net.SocketAddress;

/**
 * A connection that has a remote socket address.
 */
public interface SocketConnection extends org.xsocket.datagram.IEndpoint {

  /**
   * Get the remote address of the socket.
   *
   * @return the remote socket address.
   */
  SocketAddress getRemoteSocketAddress();

}
