/*
 * Wraps a list of DataBean entries in a type, int status and msg envelope. Each entry is five
 * independent strings named name, mt4Code, keyremark, mt4Url and code, with no logic beyond get
 * and set.
 */
package com.pellato.test.Beans;

import java.util.List;

public class BoxConfigBean {

    private String type;
    private int status;
    private String msg;
    /**
     * getData returns this same list reference, so a caller that adds or removes entries changes
     * the bean; the list is null until setData runs.
     */
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entries define no equals or hashCode, so two entries holding equal strings are still
     * distinct in list lookups or as map keys.
     */
    public static class DataBean {
        private String name;
        private String mt4Code;
        private String keyremark;
        private String mt4Url;
        private String code;

        public String getName() {
            return name;
        }

        public String getMt4Code() {
            return mt4Code;
        }

        public String getKeyremark() {
            return keyremark;
        }

        public String getMt4Url() {
            return mt4Url;
        }

        public String getCode() {
            return code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMt4Code(String mt4Code) {
            this.mt4Code = mt4Code;
        }

        public void setKeyremark(String keyremark) {
            this.keyremark = keyremark;
        }

        public void setMt4Url(String mt4Url) {
            this.mt4Url = mt4Url;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
