package unnamed;

import java.io.IOException;

import org.xsocket.connection.INonBlockingConnection;

/**
 * Called on idle timeout; thrown IOExceptions propagate to the caller.
 */
public interface IdleTimeoutHandler extends DefaultValueConstants
{

    /**
     * is called if the idle timeout has caused
     *
     * @param connection the underlying connection
     */
    public boolean onIdleTimeout(INonBlockingConnection connection) throws IOException;
}
