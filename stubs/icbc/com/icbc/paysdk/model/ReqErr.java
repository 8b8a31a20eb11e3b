// Stand-in for the ICBC pay SDK's request error.
package com.icbc.paysdk.model;

public class ReqErr {
}
