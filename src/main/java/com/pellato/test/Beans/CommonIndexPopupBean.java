/*
 * Maps a reply with an int status, a message, a type string and a data object grouping four
 * optional parts: an activity frame, two config notices and an app update. The part types come
 * from PersonalActivityBean and UpdateAppBean, so changes to those classes reach this one. No
 * method here checks or combines values. Each getter returns its field as stored, or null when the
 * reply left it out.
 */
package com.pellato.test.Beans;

public class CommonIndexPopupBean {

    private DataBean data;
    private String msg;
    private int status;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        /**
         * These fields are public and also have accessors, so code can set them either way. Both
         * paths write the same field with no check.
         */
        public PersonalActivityBean.DataBean.PersonalActive activeHomeFrame;
        public IndexConfigBean configNoticeHuaWei;
        public IndexConfigBean configNoticeStatus;
        public UpdateAppBean.DataBean updateApp;

        public PersonalActivityBean.DataBean.PersonalActive getActiveHomeFrame() {
            return activeHomeFrame;
        }

        public IndexConfigBean getConfigNoticeHuaWei() {
            return configNoticeHuaWei;
        }

        public IndexConfigBean getConfigNoticeStatus() {
            return configNoticeStatus;
        }

        public UpdateAppBean.DataBean getUpdateApp() {
            return updateApp;
        }

        public void setActiveHomeFrame(PersonalActivityBean.DataBean.PersonalActive activeHomeFrame) {
            this.activeHomeFrame = activeHomeFrame;
        }

        public void setConfigNoticeHuaWei(IndexConfigBean configNoticeHuaWei) {
            this.configNoticeHuaWei = configNoticeHuaWei;
        }

        public void setConfigNoticeStatus(IndexConfigBean configNoticeStatus) {
            this.configNoticeStatus = configNoticeStatus;
        }

        public void setUpdateApp(UpdateAppBean.DataBean updateApp) {
            this.updateApp = updateApp;
        }

    }

    /**
     * Holds only configValue, like ConfigBean's field of the same name, but it is not Serializable
     * and has no t field.
     */
    public static class IndexConfigBean {
        public String configValue;


        public String getConfigValue() {
            return configValue;
        }


        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }
    }
}
