// Stand-in for WuKongIM SDK: content with a file: the local path until uploaded, then the remote URL.
package com.xinbida.wukongim.msgmodel;

public class WKMediaMessageContent extends WKMessageContent {
    public String localPath;
    public String url;
}
