// Stand-in for MobSDK: takes the user's privacy-policy answer; nothing is sent or kept.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
