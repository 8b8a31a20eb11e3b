// Stand-in for the ICBC pay SDK's API: sending a pay request launches nothing and leaves no response, so the payment reads as cancelled.
package com.icbc.paysdk;

import android.content.Context;

import com.icbc.paysdk.model.PayReq;

public class ICBCAPI {

    public void sendReq(Context context, PayReq req) {
    }
}
