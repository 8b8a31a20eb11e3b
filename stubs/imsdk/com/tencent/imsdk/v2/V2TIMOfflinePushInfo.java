// Stand-in for Tencent Chat UIKit/IM SDK: offline push settings of a message (no push service here; the values are dropped).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMOfflinePushInfo implements Serializable {
    public void setTitle(String title) {
    }

    public void setAndroidOPPOChannelID(String channelID) {
    }
}
