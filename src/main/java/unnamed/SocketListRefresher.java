/*
 * A single no-argument callback that returns nothing, for implementers to refresh their list.
 */
package unnamed;

public interface SocketListRefresher {
    void refreshSocketList();
}
