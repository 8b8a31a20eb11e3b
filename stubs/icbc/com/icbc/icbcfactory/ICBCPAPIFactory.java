// Stand-in for the ICBC pay SDK's API factory: hands out the stand-in API (which never pays).
package com.icbc.icbcfactory;

import android.content.Context;

import com.icbc.paysdk.ICBCAPI;

public class ICBCPAPIFactory {

    private ICBCAPI api;

    public ICBCAPI createICBCAPI(Context context) {
        api = new ICBCAPI();
        return api;
    }

    public void releaseICBCAPI(Context context) {
        api = null;
    }
}
