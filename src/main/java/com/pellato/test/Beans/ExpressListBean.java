/*
 * Models a paged response: an envelope with a code, a rollback flag and a message wraps one
 * DataBean holding page number, page size, total page and record counts, and a list of ItemsBean
 * rows. The logic sits in ItemsBean. getItemType hands the type field to a multi-type list
 * adapter, so each row picks its layout by that value. getPublishTime rebuilds text from the
 * stored publishTime on every call, either by reading it as a millisecond count or by passing it
 * to DateUtils2 with a yyyy-MM-dd HH:mm:ss pattern. The raw field is never rewritten, so what
 * getPublishTime returns may differ from what setPublishTime stored.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import unnamed.Logger3;

public class ExpressListBean {

    private int code;
    private DataBean data;
    private boolean isRollback;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isIsRollback() {
        return isRollback;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIsRollback(boolean isRollback) {
        this.isRollback = isRollback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Paging block whose four counts are stored as given, with no check that they agree:
     * totalRecord 45 with pageSize 20 is not forced to totalPage 3, so any consistency has to be
     * computed by the caller.
     */
    public static class DataBean {

        private int pageNo;
        private int pageSize;
        private int totalPage;
        private int totalRecord;
        /**
         * getItems returns this same reference, not a copy, so edits to the returned list change
         * this bean; it stays null until setItems runs.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * One list row. MultiItemEntity lets a multi-type adapter from the
         * BaseRecyclerViewAdapterHelper library ask each row for its view type. Serializable
         * allows Java serialization of the row, which also needs every non-null field value to be
         * serializable.
         */
        public static class ItemsBean implements MultiItemEntity, Serializable {

            private String authorUserCenterId;
            private String authorUserImage;
            private String authorUserName;
            private String createTime;
            private String explain;
            private String fastChannelIdList;
            private String fastNewsId;
            /**
             * indicatorsId and isPublishApp are typed Object, so they keep whatever value was set;
             * if that value is not Serializable, serializing the row throws
             * NotSerializableException.
             */
            private Object indicatorsId;
            /**
             * isImportant, isSendCustom and isTop are ints, not booleans, so callers compare
             * numbers; the unset default is 0.
             */
            private int isImportant;
            private int isSendCustom;
            private int isTop;
            private String lastOperatorUserCenterId;
            /**
             * Holds the value exactly as received; getPublishTime converts it on read and never
             * writes back here.
             */
            private String publishTime;
            private String pureTextContent;
            private String relatedUrl;
            private int showArea;
            private String siteCode;
            private int status;
            private String textContent;
            /**
             * Returned unchanged both by getType and by getItemType.
             */
            private int type;
            private String updateTime;
            private String valueContent;
            private Object isPublishApp;
            private String goodDetailExplain;
            private String badDetailExplain;
            /**
             * With getter isShowGoodBad and setter setShowGoodBad, the bean property name for this
             * field is showGoodBad.
             */
            private boolean isShowGoodBad;
            private String goodSymbols;
            private String badSymbols;

            /**
             * operate and unionId have getters and setters but, like the good/bad fields, do not
             * appear in toString output.
             */
            private String operate;
            private String unionId;

            public String getAuthorUserCenterId() {
                return authorUserCenterId;
            }

            public String getAuthorUserImage() {
                return authorUserImage;
            }

            public String getAuthorUserName() {
                return authorUserName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExplain() {
                return explain;
            }

            public String getFastChannelIdList() {
                return fastChannelIdList;
            }

            public String getFastNewsId() {
                return fastNewsId;
            }

            public Object getIndicatorsId() {
                return indicatorsId;
            }

            public int getIsImportant() {
                return isImportant;
            }

            public int getIsSendCustom() {
                return isSendCustom;
            }

            public int getIsTop() {
                return isTop;
            }

            public String getLastOperatorUserCenterId() {
                return lastOperatorUserCenterId;
            }

            public String getOperate() {
                return operate;
            }

            // publishTime is either epoch millis or an already formatted date string
            public String getPublishTime() {
                // Each call parses the stored text again, so nothing is cached and the result
                // follows any later setPublishTime.
                try {
                    DateFormat simpleDateFormat;
                    // Long.parseLong accepts only an optional sign followed by decimal digits;
                    // null, blank text, a decimal point or any separator throws
                    // NumberFormatException and moves control to the string path. For example
                    // "12:30" fails here while "-5" parses.
                    long time = Long.parseLong(publishTime);
                    // A new SimpleDateFormat is built on each call, so no formatter instance is
                    // shared between calls; it formats in the JVM default time zone, so the same
                    // millisecond value gives different text on devices set to different zones.
                    simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Formats the value once for the log line and again for the return; both calls
                    // use the same millisecond input, so the logged and returned text match.
                    Logger3.dTag("alsdpoamsdasd", "long:" + simpleDateFormat.format(new Date(time)));
                    return simpleDateFormat.format(new Date(time));
                } catch (Exception e) {
                    // Any exception from the millisecond path lands here, not only
                    // NumberFormatException; the raw string goes to Logger3.dTag under the same
                    // tag as the numeric case, with a "string:" prefix instead of "long:".
                    Logger3.dTag("alsdpoamsdasd", "string:" + publishTime);
                    // The same pattern is passed as both input and output format, so this call
                    // receives text expected already to be in yyyy-MM-dd HH:mm:ss form. What it
                    // returns for other shapes or for null is decided inside DateUtils2, and an
                    // exception thrown there is not caught by this getter.
                    return DateUtils2.dateFormatByCurrentTimeZone("yyyy-MM-dd HH:mm:ss", publishTime, "yyyy-MM-dd HH:mm:ss");
                }
            }

            public String getPureTextContent() {
                return pureTextContent;
            }

            public String getRelatedUrl() {
                return relatedUrl;
            }

            public int getShowArea() {
                return showArea;
            }

            public String getSiteCode() {
                return siteCode;
            }

            public int getStatus() {
                return status;
            }

            public String getTextContent() {
                return textContent;
            }

            public int getType() {
                return type;
            }

            public String getUnionId() {
                return unionId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getValueContent() {
                return valueContent;
            }

            public void setAuthorUserCenterId(String authorUserCenterId) {
                this.authorUserCenterId = authorUserCenterId;
            }

            public void setAuthorUserImage(String authorUserImage) {
                this.authorUserImage = authorUserImage;
            }

            public void setAuthorUserName(String authorUserName) {
                this.authorUserName = authorUserName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setExplain(String explain) {
                this.explain = explain;
            }

            public void setFastChannelIdList(String fastChannelIdList) {
                this.fastChannelIdList = fastChannelIdList;
            }

            public void setFastNewsId(String fastNewsId) {
                this.fastNewsId = fastNewsId;
            }

            public void setIndicatorsId(Object indicatorsId) {
                this.indicatorsId = indicatorsId;
            }

            public void setIsImportant(int isImportant) {
                this.isImportant = isImportant;
            }

            public void setIsSendCustom(int isSendCustom) {
                this.isSendCustom = isSendCustom;
            }

            public void setIsTop(int isTop) {
                this.isTop = isTop;
            }

            public void setLastOperatorUserCenterId(String lastOperatorUserCenterId) {
                this.lastOperatorUserCenterId = lastOperatorUserCenterId;
            }

            public void setOperate(String operate) {
                this.operate = operate;
            }

            /**
             * Stores the text unchanged; whether it is a millisecond count or a formatted string
             * is sorted out only when getPublishTime runs.
             */
            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public void setPureTextContent(String pureTextContent) {
                this.pureTextContent = pureTextContent;
            }

            public void setRelatedUrl(String relatedUrl) {
                this.relatedUrl = relatedUrl;
            }

            public void setShowArea(int showArea) {
                this.showArea = showArea;
            }

            public void setSiteCode(String siteCode) {
                this.siteCode = siteCode;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTextContent(String textContent) {
                this.textContent = textContent;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setValueContent(String valueContent) {
                this.valueContent = valueContent;
            }

            public Object getIsPublishApp() {
                return isPublishApp;
            }

            public void setIsPublishApp(Object isPublishApp) {
                this.isPublishApp = isPublishApp;
            }


            public String getGoodDetailExplain() {
                return goodDetailExplain;
            }

            public void setGoodDetailExplain(String goodDetailExplain) {
                this.goodDetailExplain = goodDetailExplain;
            }

            public String getBadDetailExplain() {
                return badDetailExplain;
            }

            public void setBadDetailExplain(String badDetailExplain) {
                this.badDetailExplain = badDetailExplain;
            }

            public boolean isShowGoodBad() {
                return isShowGoodBad;
            }

            public void setShowGoodBad(boolean showGoodBad) {
                isShowGoodBad = showGoodBad;
            }


            public String getGoodSymbols() {
                return goodSymbols;
            }

            public void setGoodSymbols(String goodSymbols) {
                this.goodSymbols = goodSymbols;
            }

            public String getBadSymbols() {
                return badSymbols;
            }

            public void setBadSymbols(String badSymbols) {
                this.badSymbols = badSymbols;
            }


            /**
             * The item type reported through MultiItemEntity is the raw type value, with no
             * mapping or range check.
             */
            @Override
            public int getItemType() {
                // Because getType and getItemType read the same field, setType also changes which
                // layout the adapter chooses for this row.
                return type;
            }


            @Override
            public String toString() {
                // Lists the fields in declaration order up to valueContent, with isPublishApp
                // moved to just after isImportant; publishTime is printed raw, not through
                // getPublishTime. The good/bad fields, operate and unionId are left out.
                return "ItemsBean{" +
                        "authorUserCenterId='" + authorUserCenterId + '\'' +
                        ", authorUserImage='" + authorUserImage + '\'' +
                        ", authorUserName='" + authorUserName + '\'' +
                        ", createTime='" + createTime + '\'' +
                        ", explain='" + explain + '\'' +
                        ", fastChannelIdList='" + fastChannelIdList + '\'' +
                        ", fastNewsId='" + fastNewsId + '\'' +
                        ", indicatorsId=" + indicatorsId +
                        ", isImportant=" + isImportant +
                        ", isPublishApp=" + isPublishApp +
                        ", isSendCustom=" + isSendCustom +
                        ", isTop=" + isTop +
                        ", lastOperatorUserCenterId='" + lastOperatorUserCenterId + '\'' +
                        ", publishTime='" + publishTime + '\'' +
                        ", pureTextContent='" + pureTextContent + '\'' +
                        ", relatedUrl='" + relatedUrl + '\'' +
                        ", showArea=" + showArea +
                        ", siteCode='" + siteCode + '\'' +
                        ", status=" + status +
                        ", textContent='" + textContent + '\'' +
                        ", type=" + type +
                        ", updateTime='" + updateTime + '\'' +
                        ", valueContent='" + valueContent + '\'' +
                        '}';
            }
        }
    }
}
