// Stand-in for MobPush: a notification message with its extras.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {
    private HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{extras=" + extrasMap + "}";
    }
}
