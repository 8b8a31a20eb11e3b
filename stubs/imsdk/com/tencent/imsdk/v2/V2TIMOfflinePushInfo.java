// Stand-in for Tencent Chat UIKit/IM SDK: offline push settings of a message (no push service here; the values are only kept).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    private String title;
    private String androidOPPOChannelID;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.androidOPPOChannelID = channelID;
    }
}
