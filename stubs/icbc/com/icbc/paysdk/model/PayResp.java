// Stand-in for the ICBC pay SDK's pay response: the trade code the bank app returned.
package com.icbc.paysdk.model;

public class PayResp {

    private String tranCode;

    public String getTranCode() {
        return tranCode;
    }
}
