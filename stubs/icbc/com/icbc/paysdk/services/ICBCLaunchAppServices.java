// Stand-in for the ICBC pay SDK's app lookup: the ICBC app is never installed here.
package com.icbc.paysdk.services;

import android.content.Context;

public class ICBCLaunchAppServices {

    public String getPayPackageName(Context context) {
        return null;
    }
}
