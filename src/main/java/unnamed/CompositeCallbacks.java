/*
 * Merges five connection-event handler interfaces into one type that adds no members.
 */
package unnamed;

interface CompositeCallbacks extends ConnectHandler, org.xsocket.connection.IConnectExceptionHandler, DisconnectHandler, ConnectionTimeoutListener, IdleTimeoutHandler {
}
