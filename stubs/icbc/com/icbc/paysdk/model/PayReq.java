// Stand-in for the ICBC pay SDK's pay request: takes the signed fields the merchant sends (no bank is reached, so they are not kept).
package com.icbc.paysdk.model;

public class PayReq {

    public void setInterfaceName(String interfaceName) {
    }

    public void setInterfaceVersion(String interfaceVersion) {
    }

    public void setTranData(String tranData) {
    }

    public void setMerSignMsg(String merSignMsg) {
    }

    public void setMerCert(String merCert) {
    }
}
