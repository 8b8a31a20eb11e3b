// Stand-in for the ICBC pay SDK's host settings.
package com.icbc.paysdk.constants;

public class Constants {

    public static String PAY_LIST_IP;

    public static String Start_B2C_IP;
}
