// Stand-in for Tencent Chat UIKit/IM SDK: the chat a chat page shows: its ID, type (1 one-to-one, 2 group) and name.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class GroupInfo implements Serializable {
    private String id;
    private int type;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChatName() {
        return chatName;
    }
}
