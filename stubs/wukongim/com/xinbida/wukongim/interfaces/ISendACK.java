// Stand-in for WuKongIM SDK: told when the send of a message is settled (its status says how).
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface ISendACK {
    void msgACK(WKMsg msg);
}
