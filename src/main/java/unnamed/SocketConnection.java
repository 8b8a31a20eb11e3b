package unnamed;

import java.net.SocketAddress;

/**
 * A connection that has a remote socket address.
 */
public interface SocketConnection extends Connection2 {

  /**
   * Get the remote address of the socket.
   *
   * @return the remote socket address.
   */
  SocketAddress getRemoteSocketAddress();

}
