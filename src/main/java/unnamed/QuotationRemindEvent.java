/*
 * A mutable value holder for a quote reminder: message title, service id, send time, push redirect
 * type and push module, each with a getter and a setter. The four-argument constructor also sets
 * the redirect type, while the three-argument one leaves it null. The push module is never set by
 * a constructor, only through its setter.
 */
package unnamed;

public class QuotationRemindEvent {
    private String messageTitle;
    private String serviceId;
    private String sendTime;
    private String pushRedirectType;
    /**
     * Null until setPushModule is called.
     */
    private String pushModule;

    public QuotationRemindEvent(String messageTitle, String serviceId, String sendTime, String pushRedirectType) {
        this.messageTitle = messageTitle;
        this.serviceId = serviceId;
        this.sendTime = sendTime;
        this.pushRedirectType = pushRedirectType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getPushRedirectType() {
        return pushRedirectType;
    }

    public void setPushRedirectType(String pushRedirectType) {
        this.pushRedirectType = pushRedirectType;
    }

    /**
     * pushModule is left out of this text.
     */
    @Override
    public String toString() {
        return "QuotationRemindEvent{" +
                "messageTitle='" + messageTitle + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", sendTime='" + sendTime + '\'' +
                ", pushRedirectType='" + pushRedirectType + '\'' +
                '}';
    }

    /**
     * Leaves pushRedirectType and pushModule null.
     */
    public QuotationRemindEvent(String messageTitle, String serviceId, String sendTime) {
        this.messageTitle = messageTitle;
        this.serviceId = serviceId;
        this.sendTime = sendTime;
    }

    public void setPushModule(String pushModule) {
        this.pushModule = pushModule;
    }

    public String getPushModule() {
        return pushModule;
    }
}
