/*
 * Holds one string flag, set when created and readable only afterwards.
 */
package unnamed;

public class ServiceFlagHolder {
    private String serviceFlag;

    public ServiceFlagHolder(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public String getServiceFlag() {
        return serviceFlag;
    }
}
