// Stand-in for Tencent Chat UIKit/IM SDK: a chat message (text, image or custom), kept in memory by V2TIMManager.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    String msgID;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    /**
     * The image element has no getter in this stub, while the SDK's message exposes it through
     * getImageElem.
     */
    V2TIMImageElem imageElem;

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

}
