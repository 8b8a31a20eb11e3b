// Stand-in for the ABC (Agricultural Bank of China) app caller: the bank app is never installed, so nothing is launched.
package com.example.caller;

import android.content.Context;

public class BankABCCaller {

    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    public static void startBankABC(Context context, String packageName, String returnActivity, String method, String token) {
    }
}
