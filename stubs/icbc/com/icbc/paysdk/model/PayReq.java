// Stand-in for the ICBC pay SDK's pay request: the signed fields the merchant sends.
package com.icbc.paysdk.model;

public class PayReq {

    private String interfaceName;
    private String interfaceVersion;
    private String tranData;
    private String merSignMsg;
    private String merCert;

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public void setMerCert(String merCert) {
        this.merCert = merCert;
    }
}
