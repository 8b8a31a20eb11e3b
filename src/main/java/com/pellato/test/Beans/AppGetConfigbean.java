/*
 * Holds a status envelope of type, int status and msg around one nested DataBean, which carries a
 * configValue and configText pair; both are set and read only through plain accessors. Both
 * classes override toString, so the whole tree prints as one line.
 */
package com.pellato.test.Beans;

public class AppGetConfigbean {
    private String type;
    private int status;
    private String msg;
    /**
     * This is a single object, not a list, and stays null until setData is called, so callers
     * reading getConfigValue through it must check for null first.
     */
    private DataBean data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The concatenation calls data's own toString, and a null data prints as data=null instead
        // of throwing; for example, type "a" with nothing else set gives
        // AppGetConfigbean{type='a', status=0, msg='null', data=null}.
        return "AppGetConfigbean{" +
                "type='" + type + '\'' +
                ", status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "configValue='" + configValue + '\'' +
                    ", configText='" + configText + '\'' +
                    '}';
        }

        private String configValue;
        private String configText;

        public String getConfigValue() {
            return configValue;
        }

        public String getConfigText() {
            return configText;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setConfigText(String configText) {
            this.configText = configText;
        }
    }
}
