/*
 * Holds a list of question and answer pairs under data, both strings, returned in stored order;
 * nothing here filters out empty or duplicate entries.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomePagerFaqBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
