// Stand-in for WuKongIM SDK: a chat channel: its ID and type (1 person, 2 group).
package com.xinbida.wukongim.entity;

public class WKChannel {
    public String channelID;
    public byte channelType;

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
