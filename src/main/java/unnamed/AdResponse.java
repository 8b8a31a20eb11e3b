/*
 * Holds one parsed ad response: a message string, a single MpAdItem and two lists of ad entries
 * (BnAdItem and XxAdItem). It has no logic; every accessor only stores or returns a field, so each
 * value is whatever the last setter call put there. Fields start as null and stay null until set.
 * The two entry types share five string fields, and XxAdItem adds a height.
 */
package unnamed;

import java.util.List;

public class AdResponse {

    /**
     * Despite the name this holds one MpAdItem, not a list, and MpAdItem declares no fields, so
     * the only thing it carries is whether it is null or not.
     */
    private MpAdItem mpList;
    private String message;
    /**
     * Both lists are kept by reference, and no empty default is given, so callers must handle null
     * when a setter was never called.
     */
    private List<BnAdItem> bnList;
    private List<XxAdItem> xxList;

    //轮播广告
    public static class BnAdItem {
        /**
         * All fields are plain strings with no validation, so empty or null values pass through
         * unchanged.
         */
        private String lmId;
        private String bdId;
        private String adPosition;
        private String adContent;
        private String conHtml;

        public String getAdContent() {
            return adContent;
        }

        public String getAdPosition() {
            return adPosition;
        }

        /**
         * The accessor pair for bdId is spelled getBDId/setBDId, so a rename must change both
         * methods together to keep them matched.
         */
        public String getBDId() {
            return bdId;
        }

        public String getConHtml() {
            return conHtml;
        }

        public String getLmId() {
            return lmId;
        }

        public void setAdContent(String adContent) {
            this.adContent = adContent;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public void setBDId(String bdId) {
            this.bdId = bdId;
        }

        public void setConHtml(String conHtml) {
            this.conHtml = conHtml;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }
    }


    //资讯广告
    public static class MpAdItem {

    }

    //信息流广告
    public static class XxAdItem {
        private String lmId;
        private String bdId;
        private String adPosition;
        private String adContent;
        private String conHtml;
        /**
         * Height is kept as a String, the one field XxAdItem adds over BnAdItem, so any numeric
         * use must parse it and handle bad input.
         */
        private String adHeight;

        public String getAdContent() {
            return adContent;
        }

        public String getAdHeight() {
            return adHeight;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public String getBDId() {
            return bdId;
        }

        public String getConHtml() {
            return conHtml;
        }

        public String getLmId() {
            return lmId;
        }

        public void setAdContent(String adContent) {
            this.adContent = adContent;
        }

        public void setAdHeight(String adHeight) {
            this.adHeight = adHeight;
        }

        public void setAdPosition(String adPosition) {
            this.adPosition = adPosition;
        }

        public void setBDId(String bdId) {
            this.bdId = bdId;
        }

        public void setConHtml(String conHtml) {
            this.conHtml = conHtml;
        }

        public void setLmId(String lmId) {
            this.lmId = lmId;
        }
    }


    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<BnAdItem> getBNList() {
        return bnList;
    }

    public MpAdItem getMPList() {
        return mpList;
    }

    public String getMessage() {
        return message;
    }

    public List<XxAdItem> getXXList() {
        return xxList;
    }

    public void setBNList(List<BnAdItem> bnList) {
        this.bnList = bnList;
    }

    public void setMPList(MpAdItem mpList) {
        this.mpList = mpList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setXXList(List<XxAdItem> xxList) {
        this.xxList = xxList;
    }
}
