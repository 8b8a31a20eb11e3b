/*
 * Pairs a formatted string with a list of LinkSpan records, each holding start and end positions,
 * a LinkType and one payload. The constructor used decides the payload: a url, a LinkInfo, or a
 * selfAim and selfContent pair. The other payload fields stay null until a setter fills them.
 * Positions are stored as given and are not checked against formatedContent or against each other.
 */
package com.pellato.test.view.expandableTextView;

import android.text.TextUtils;

import java.util.List;

public class LinkedTextContent {
    /**
     * LinkInfo.getCode returns this in place of an empty code for "user" entries, so changing it
     * changes what those entries return.
     */
    public static final String placeholderName="匿名";
    /**格式化后的数据信息*/
    private String formatedContent;
    /**格式化后的每一段内容信息*/
    private List<LinkSpan> positionDatas;

    public String getFormatedContent() {
        return formatedContent;
    }

    public void setFormatedContent(String formatedContent) {
        this.formatedContent = formatedContent;
    }

    public List<LinkSpan> getPositionDatas() {
        return positionDatas;
    }

    public void setPositionDatas(List<LinkSpan> positionDatas) {
        this.positionDatas = positionDatas;
    }

    /**
     * Every field has a setter, so type and payload can be changed separately after construction;
     * nothing keeps them consistent.
     */
    public static class LinkSpan {
        /**开始位置*/
        private int start;
        /**结束位置*/
        private int end;
        /**链接信息*/
        private String url;
        /**链接类型*/
        private LinkType type;
        /**自定义的点击链接信息*/
        private LinkInfo info;
        /**
         * Filled only by the five-argument constructor or by their setters; null otherwise.
         */
        private String selfAim;
        private String selfContent;

        public int getEnd() {
            return end;
        }

        public LinkInfo getInfo() {
            return info;
        }

        public String getSelfAim() {
            return selfAim;
        }

        public String getSelfContent() {
            return selfContent;
        }

        public int getStart() {
            return start;
        }

        public LinkType getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setInfo(LinkInfo info) {
            this.info = info;
        }

        public void setSelfAim(String selfAim) {
            this.selfAim = selfAim;
        }

        public void setSelfContent(String selfContent) {
            this.selfContent = selfContent;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setType(LinkType type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Sets only the LinkInfo payload; url, selfAim and selfContent remain null.
         */
        public LinkSpan(int start, int end, LinkInfo info, LinkType type) {
            this.start = start;
            this.end = end;
            this.info = info;
            this.type = type;
        }

        /**
         * Sets only the url payload; info, selfAim and selfContent remain null.
         */
        public LinkSpan(int start, int end, String url, LinkType type) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.type = type;
        }

        /**
         * Stores the selfAim and selfContent pair; the given type is not checked against this
         * payload.
         */
        public LinkSpan(int start, int end, String selfAim, String selfContent, LinkType type) {
            this.start = start;
            this.end = end;
            this.selfAim = selfAim;
            this.selfContent = selfContent;
            this.type = type;
        }

        /**
         * Its type is a plain String, unrelated to the enclosing span's LinkType.
         */
        public static class LinkInfo{
            private String type;
            private String content;
            private String code;

            public String getCode() {
                // TextUtils.isEmpty counts both null and "" as empty, so either one reaches the
                // fallback.
                if(TextUtils.isEmpty(this.code)){
                    // Calling equals on the literal avoids a NullPointerException when type is
                    // null. Example: type "user" with code null gives placeholderName, while type
                    // "topic" with code null gives null.
                    if("user".equals(this.type)){
                        return placeholderName;
                    }
                }
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getType() {
                return type;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
