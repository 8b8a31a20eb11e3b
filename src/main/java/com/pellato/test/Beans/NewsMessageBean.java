/*
 * Data holder for a response about one item: a Message text, an int ResultType and a NewsinfoBean.
 * NewsinfoBean carries the CaiNum, ZanNum and CaiZan values and a LiuYan list. Each LiuYanBean in
 * turn carries a HuiFu list of HuiFuBean, so readers walk a three-level tree from NewsMessageBean
 * down to HuiFuBean. All classes are static nested, store references as given and do no checking.
 */
package com.pellato.test.Beans;

import java.util.List;

public class NewsMessageBean {

    private String Message;
    private NewsinfoBean newsinfo;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int ResultType;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public NewsinfoBean getNewsinfo() {
        return newsinfo;
    }

    public void setNewsinfo(NewsinfoBean newsinfo) {
        this.newsinfo = newsinfo;
    }

    public int getResultType() {
        return ResultType;
    }

    public void setResultType(int ResultType) {
        this.ResultType = ResultType;
    }

    public static class NewsinfoBean {

        /**
         * CaiNum and ZanNum are Strings while CaiZan is an int that defaults to 0; they are
         * independent fields and nothing here keeps them consistent.
         */
        private String CaiNum;
        private int CaiZan;
        private String DocId;
        private String ZanNum;
        /**
         * May be null rather than empty when never set, so iterate only after a null check.
         */
        private List<LiuYanBean> LiuYan;

        public String getZanNum() {
            return ZanNum;
        }

        public void setZanNum(String ZanNum) {
            this.ZanNum = ZanNum;
        }

        public String getCaiNum() {
            return CaiNum;
        }

        public void setCaiNum(String CaiNum) {
            this.CaiNum = CaiNum;
        }

        public int getCaiZan() {
            return CaiZan;
        }

        public void setCaiZan(int CaiZan) {
            this.CaiZan = CaiZan;
        }

        public String getDocId() {
            return DocId;
        }

        public void setDocId(String DocId) {
            this.DocId = DocId;
        }

        public List<LiuYanBean> getLiuYan() {
            return LiuYan;
        }

        public void setLiuYan(List<LiuYanBean> LiuYan) {
            this.LiuYan = LiuYan;
        }

        public static class LiuYanBean {
            private String CreateTime;
            /**
             * Stored as an int rather than a boolean, so any value is kept, not only 0 or 1; an
             * unset value reads as 0.
             */
            private int IsGood;
            private String LiuYanContent;
            private String LiuYanNick;
            /**
             * Each LiuYanBean owns its own HuiFu list, which may be null independently of the
             * other entries.
             */
            private List<HuiFuBean> HuiFu;

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsGood() {
                return IsGood;
            }

            public void setIsGood(int IsGood) {
                this.IsGood = IsGood;
            }

            public String getLiuYanContent() {
                return LiuYanContent;
            }

            public void setLiuYanContent(String LiuYanContent) {
                this.LiuYanContent = LiuYanContent;
            }

            public String getLiuYanNick() {
                return LiuYanNick;
            }

            public void setLiuYanNick(String LiuYanNick) {
                this.LiuYanNick = LiuYanNick;
            }

            public List<HuiFuBean> getHuiFu() {
                return HuiFu;
            }

            public void setHuiFu(List<HuiFuBean> HuiFu) {
                this.HuiFu = HuiFu;
            }

            /**
             * Leaf of the tree: three Strings, with HuiFuCreateTime kept as text and not parsed
             * here.
             */
            public static class HuiFuBean {

                private String DocCruser;
                private String HuiFuContent;
                private String HuiFuCreateTime;

                public String getDocCruser() {
                    return DocCruser;
                }

                public void setDocCruser(String DocCruser) {
                    this.DocCruser = DocCruser;
                }

                public String getHuiFuContent() {
                    return HuiFuContent;
                }

                public void setHuiFuContent(String HuiFuContent) {
                    this.HuiFuContent = HuiFuContent;
                }

                public String getHuiFuCreateTime() {
                    return HuiFuCreateTime;
                }

                public void setHuiFuCreateTime(String HuiFuCreateTime) {
                    this.HuiFuCreateTime = HuiFuCreateTime;
                }
            }
        }
    }
}
