/*
 * Models a channel configuration response: a message, status, type and a DataBean whose list holds
 * ChannelConfigBean entries. Each entry has a name, id, image, position, fix flag, tag, sort key
 * and a list of InnerConfigBean function/value pairs. Every class in the nesting implements
 * Serializable, because Java serialization needs each object reached from the root to be
 * serializable. ChannelConfigBean also implements Comparable so a list of channels can be ordered
 * by its sort field, largest first.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

/**
 * InforchannelConfigBean
 *
 * 这是栏目配置的bean
 */
public class InforchannelConfigBean implements Serializable{

    private String msg;
    private DataBean data;
    private int status;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable{

        /**
         * Null until set; the getter returns this same list, so sorting it in place with
         * Collections.sort reorders the bean's own channels by compareTo.
         */
        private List<ChannelConfigBean> channelConfig;

        public List<ChannelConfigBean> getChannelConfig() {
            return channelConfig;
        }

        public void setChannelConfig(List<ChannelConfigBean> channelConfig) {
            this.channelConfig = channelConfig;
        }

        /**
         * Comparable is used raw, so compareTo receives Object and casts it; comparing against any
         * object that is not a ChannelConfigBean throws ClassCastException, and a null argument
         * throws NullPointerException.
         */
        public static class ChannelConfigBean implements Comparable,Serializable{

            private String channelImg;
            private String position;
            private String channelName;
            /**
             * Held as a string rather than a boolean; this class never interprets its value.
             */
            private String isFix;
            private String channelId;
            private int sort;
            private String tag;
            private List<InnerConfigBean> innerConfig;

            public String getChannelImg() {
                return channelImg;
            }

            public void setChannelImg(String channelImg) {
                this.channelImg = channelImg;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getIsFix() {
                return isFix;
            }

            public void setIsFix(String isFix) {
                this.isFix = isFix;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public List<InnerConfigBean> getInnerConfig() {
                return innerConfig;
            }

            public void setInnerConfig(List<InnerConfigBean> innerConfig) {
                this.innerConfig = innerConfig;
            }

            // Sorts by descending sort value
            @Override
            public int compareTo(Object o) {

                // The result is the other bean's sort minus this one's: with this.sort 2 and
                // other.sort 5 it returns 3, a positive value, so this bean is placed after the
                // other; equal sort values give 0.
                return ((ChannelConfigBean)o).getSort()-getSort();

            }

            public static class InnerConfigBean implements Serializable{

                /**
                 * Each inner entry pairs a function string with its configValue; both are stored
                 * exactly as set.
                 */
                private String configValue;
                private String function;

                public String getConfigValue() {
                    return configValue;
                }

                public void setConfigValue(String configValue) {
                    this.configValue = configValue;
                }

                public String getFunction() {
                    return function;
                }

                public void setFunction(String function) {
                    this.function = function;
                }
            }
        }
    }
}
