// Stand-in for MobSDK: records the user's privacy-policy answer; nothing is sent.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
