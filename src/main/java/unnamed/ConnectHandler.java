package unnamed;

import java.io.IOException;
import java.nio.BufferUnderflowException;

import org.xsocket.MaxReadSizeExceededException;

/**
 * Callback handler for a connect event.
 */
public interface ConnectHandler extends DefaultValueConstants {

  
    /** 
    * Called for a newly created connection.
    * 
    * @param connection             the created connection    
    * @return true, if the connection should continue
    * @throws IOException         if an I/O error occurs
    * @throws BufferUnderflowException if fewer bytes are available than required
    * @throws MaxReadSizeExceededException if the read buffer contains bytes more than the specified threshold
    */
    boolean onConnect(org.xsocket.connection.INonBlockingConnection connection)  throws IOException, BufferUnderflowException, MaxReadSizeExceededException;
}
