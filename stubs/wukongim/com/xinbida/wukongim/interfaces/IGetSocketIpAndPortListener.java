// Stand-in for WuKongIM SDK: takes the server address found for a connection.
package com.xinbida.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
