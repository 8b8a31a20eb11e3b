// Stand-in for the ICBC pay SDK's result holder: the error and the response the bank app left (none here).
package com.icbc.pay;

import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;

public class PayResultHandler {

    public static ReqErr o0OoOo0;

    public static PayResp Ooooooo;
}
