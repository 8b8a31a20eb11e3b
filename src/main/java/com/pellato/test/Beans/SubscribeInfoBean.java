/*
 * Holds accounts with their news on three levels. The envelope carries an int status, msg and type
 * Strings, and one DataBean whose result list holds ResultBean accounts. Each account has a name,
 * logo, introduction, summary, id and a news list of NewsBean items. Plain setters carry data down
 * these levels, and getters return the same references. A caller reaches an item as
 * getData().getResult().get(i).getNews().get(j), and a null level anywhere along that chain throws
 * NullPointerException.
 */
package com.pellato.test.Beans;

import java.util.List;

public class SubscribeInfoBean {

    private int status;
    private String msg;
    private String type;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, matching SubNoBean.DataBean.type rather than the int in
         * SubAlreadySubBean.
         */
        private String type;
        /**
         * Account list in the order it was set; null and empty are distinct states, and the getter
         * returns them unchanged.
         */
        private List<ResultBean> result;

        public String getType() {
            return type;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {

            private String accountName;
            private String accountLogo;
            private String accountIntroduction;
            private String accountSummary;
            /**
             * accountId is a String with no format check, and the class does not require it to be
             * unique across the result list.
             */
            private String accountId;
            /**
             * Per-account news; each ResultBean holds its own list reference, so two accounts
             * share items only if the same list was passed to both setters.
             */
            private List<NewsBean> news;

            public String getAccountName() {
                return accountName;
            }

            public String getAccountLogo() {
                return accountLogo;
            }

            public String getAccountIntroduction() {
                return accountIntroduction;
            }

            public String getAccountSummary() {
                return accountSummary;
            }

            public String getAccountId() {
                return accountId;
            }

            public List<NewsBean> getNews() {
                return news;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountLogo(String accountLogo) {
                this.accountLogo = accountLogo;
            }

            public void setAccountIntroduction(String accountIntroduction) {
                this.accountIntroduction = accountIntroduction;
            }

            public void setAccountSummary(String accountSummary) {
                this.accountSummary = accountSummary;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setNews(List<NewsBean> news) {
                this.news = news;
            }

            /**
             * One news item with a title, two URL Strings, click count, publish time, hot type, id
             * and image, all kept as text.
             */
            public static class NewsBean {

                private String newsTitle;
                private String appNewsUrl;
                /**
                 * The click count is stored as text, so numeric use needs parsing, which throws
                 * NumberFormatException on non-numeric or null input.
                 */
                private String clickNum;
                /**
                 * Publish time is kept as an unparsed String, so sorting by this value directly
                 * orders it as text, not by time, unless the caller parses it.
                 */
                private String publishTime;
                private String hotType;
                private String newsUrl;
                private String id;
                private String image;

                public String getNewsTitle() {
                    return newsTitle;
                }

                /**
                 * newsUrl and appNewsUrl are separate fields with no link between them, and
                 * setting one leaves the other unchanged.
                 */
                public String getAppNewsUrl() {
                    return appNewsUrl;
                }

                public String getClickNum() {
                    return clickNum;
                }

                public String getPublishTime() {
                    return publishTime;
                }

                public String getHotType() {
                    return hotType;
                }

                public String getNewsUrl() {
                    return newsUrl;
                }

                public String getId() {
                    return id;
                }

                public String getImage() {
                    return image;
                }

                public void setNewsTitle(String newsTitle) {
                    this.newsTitle = newsTitle;
                }

                public void setAppNewsUrl(String appNewsUrl) {
                    this.appNewsUrl = appNewsUrl;
                }

                public void setClickNum(String clickNum) {
                    this.clickNum = clickNum;
                }

                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public void setHotType(String hotType) {
                    this.hotType = hotType;
                }

                public void setNewsUrl(String newsUrl) {
                    this.newsUrl = newsUrl;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
