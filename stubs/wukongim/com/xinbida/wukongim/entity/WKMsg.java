// Stand-in for WuKongIM SDK: a message: who sent it to which channel, its content and send status (0 sending, 1 sent, 2 failed).
package com.xinbida.wukongim.entity;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

public class WKMsg {
    public long clientSeq;
    public String clientMsgNO;
    public String messageID;
    public int messageSeq;
    public String fromUID;
    public String channelID;
    public byte channelType;
    /** Seconds since the epoch. */
    public long timestamp;
    public int type;
    /** The content as JSON text. */
    public String content;
    public WKMessageContent baseContentMsgModel;
    public int status;
}
