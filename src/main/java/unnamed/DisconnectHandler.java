package unnamed;

import java.io.IOException;

/**
 * Implementations handle a disconnected connection and may throw IOException while doing so.
 */
public interface DisconnectHandler extends DefaultValueConstants {

  /**
   * Called when the given connection has been disconnected.
   *
   * @throws IOException if an exception occurs
   */
  boolean onDisconnect(org.xsocket.connection.INonBlockingConnection connection) throws IOException;
}
