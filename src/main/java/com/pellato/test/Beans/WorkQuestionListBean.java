package com.pellato.test.Beans;

import java.util.ArrayList;
import java.util.List;

public class WorkQuestionListBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String questionId;
        private boolean submitted;
        private String userRightOptions;
        private String questionAnswerResultType;
        private String rightOptions;
        private String analysisAnswer;
        private String workId;
        private int type;
        private String question;
        private List<OptionVoListBean> optionVoList;

        public String getQuestionId() {
            return questionId;
        }

        public boolean isSubmitted() {
            return submitted;
        }

        public void setSubmitted(boolean submitted) {
            this.submitted = submitted;
        }

        public String getUserRightOptions() {
            return userRightOptions;
        }

        public void setUserRightOptions(String userRightOptions) {
            this.userRightOptions = userRightOptions;
        }

        public void setQuestionAnswerResultType(String questionAnswerResultType) {
            this.questionAnswerResultType = questionAnswerResultType;
        }

        public String getRightOptions() {
            return rightOptions;
        }

        public String getAnalysisAnswer() {
            return analysisAnswer;
        }

        public String getWorkId() {
            return workId;
        }

        public int getType() {
            return type;
        }

        public String getQuestion() {
            return question;
        }

        public List<OptionVoListBean> getOptionVoList() {
            return optionVoList;
        }

        public static class OptionVoListBean {

            private String optionId;
            private String option;

            public String getOptionId() {
                return optionId;
            }

            public String getOption() {
                return option;
            }
        }
    }
}
