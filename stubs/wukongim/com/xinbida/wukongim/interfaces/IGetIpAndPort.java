// Stand-in for WuKongIM SDK: asked for the server address before connecting.
package com.xinbida.wukongim.interfaces;

import java.util.List;

public interface IGetIpAndPort {
    void getIP(IGetSocketIpAndPortListener listener);
}
