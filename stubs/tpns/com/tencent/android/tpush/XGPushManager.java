// Stand-in for Tencent TPNS push: no push service; account infos are plain values and unregistering does nothing.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushManager {

    public enum AccountType {
        UNKNOWN(0),
        CUSTOM(1);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class AccountInfo {
        public final int accountType;
        public final String accountName;

        public AccountInfo(int accountType, String accountName) {
            this.accountType = accountType;
            this.accountName = accountName;
        }
    }

    public static void unregisterPush(Context context) {
    }
}
