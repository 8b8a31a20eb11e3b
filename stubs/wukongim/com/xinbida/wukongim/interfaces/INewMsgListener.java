// Stand-in for WuKongIM SDK: told of messages that arrive from others.
package com.xinbida.wukongim.interfaces;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;

public interface INewMsgListener {
    void newMsg(List<WKMsg> msgs);
}
