/*
 * Holds a code and a data object with totalNum, meSelect and a list of VoteContentBean entries.
 * Each entry carries an id, a percent as text and an int num.
 */
package com.pellato.test.Beans;

import java.util.List;

public class VoteBean {

    private String code;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private int totalNum;
        private String meSelect;
        private List<VoteContentBean> voteContent;

        public int getTotalNum() {
            return totalNum;
        }

        public String getMeSelect() {
            return meSelect;
        }

        public List<VoteContentBean> getVoteContent() {
            return voteContent;
        }

        public static class VoteContentBean {

            private String voteContentId;
            /**
             * percent is text while num is an int, and nothing here ties the two together; any
             * total or ratio has to be computed or parsed by the caller.
             */
            private String percent;
            private int num;

            public String getVoteContentId() {
                return voteContentId;
            }

            public String getPercent() {
                return percent;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
