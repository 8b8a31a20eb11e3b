package unnamed;

import java.io.IOException;

/**
 * Connection timeout handler
 */
public abstract interface ConnectionTimeoutListener extends DefaultValueConstants {


    /**
     * handle a connection timeout
     *
     * @param connection the timeout connection
     * @throws IOException is optionally thrown
     */
    public abstract boolean onConnectionTimeout(org.xsocket.connection.INonBlockingConnection connection) throws IOException;
}
