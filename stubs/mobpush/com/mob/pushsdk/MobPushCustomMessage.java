// Stand-in for MobPush: a pass-through (custom) message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private String content;

    @Override
    public String toString() {
        return "MobPushCustomMessage{content=" + content + "}";
    }
}
