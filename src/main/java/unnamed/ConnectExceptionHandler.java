/*
 * Declares one callback that gets an xSocket non-blocking connection and an IOException, returns a
 * boolean and may rethrow.
 */
package unnamed;

import java.io.IOException;

import org.xsocket.connection.INonBlockingConnection;

public interface ConnectExceptionHandler extends DefaultValueConstants {

    boolean onConnectException(INonBlockingConnection connection, IOException ioe) throws IOException;
}
