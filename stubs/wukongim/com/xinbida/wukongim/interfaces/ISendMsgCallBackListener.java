// Stand-in for WuKongIM SDK: told when a message being sent is stored.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

public interface ISendMsgCallBackListener {
    void onInsertMsg(WKMsg msg);
}
