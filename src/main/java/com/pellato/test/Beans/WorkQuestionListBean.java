/*
 * Holds a list of questions that can be passed between Android components as Parcels. DataBean and
 * its nested OptionVoListBean each write their fields in writeToParcel and read them back through
 * a Parcel constructor that their CREATOR calls. DataBean hands its option list to the
 * OptionVoListBean CREATOR. In each class the read order must match the write order exactly,
 * because a Parcel carries no field names.
 */
package com.pellato.test.Beans;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class WorkQuestionListBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {

        private String questionId;
        /**
         * submitted, userRightOptions and questionAnswerResultType have setters, so a question's
         * answer state can be changed in place before the question is written to a Parcel again.
         */
        private boolean submitted;
        private String userRightOptions;
        private String questionAnswerResultType;
        private String rightOptions;
        private String analysisAnswer;
        private String workId;
        private int type;
        private String question;
        private List<OptionVoListBean> optionVoList;
        private String workName;

        /**
         * The only constructor reads fields in the same order writeToParcel writes them; adding a
         * field to one method without putting it at the same spot in the other shifts every later
         * read onto the wrong field.
         */
        protected DataBean(Parcel in) {
            questionId = in.readString();
            // The boolean travels as one byte: true is written as 1, and any nonzero byte reads
            // back as true.
            submitted = in.readByte() != 0;
            userRightOptions = in.readString();
            questionAnswerResultType = in.readString();
            rightOptions = in.readString();
            analysisAnswer = in.readString();
            workId = in.readString();
            type = in.readInt();
            question = in.readString();
            // Rebuilds each option through OptionVoListBean.CREATOR, pairing with writeTypedList
            // in writeToParcel; a null list is written as a count of -1 and comes back as null.
            optionVoList = in.createTypedArrayList(OptionVoListBean.CREATOR);
            workName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(questionId);
            dest.writeByte((byte) (submitted ? 1 : 0));
            dest.writeString(userRightOptions);
            dest.writeString(questionAnswerResultType);
            dest.writeString(rightOptions);
            dest.writeString(analysisAnswer);
            dest.writeString(workId);
            dest.writeInt(type);
            dest.writeString(question);
            dest.writeTypedList(optionVoList);
            dest.writeString(workName);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild instances, so it must
         * stay public and static under this exact name.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the framework to fill.
                return new DataBean[size];
            }
        };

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

        public String getWorkName() {
            return workName;
        }

        public static class OptionVoListBean implements Parcelable {

            private String optionId;
            private String option;

            /**
             * Reads optionId and then option, the same order writeToParcel writes them.
             */
            protected OptionVoListBean(Parcel in) {
                optionId = in.readString();
                option = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(optionId);
                dest.writeString(option);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by Android to read a single option and by the createTypedArrayList call in
             * DataBean to rebuild each option in its list.
             */
            public static final Creator<OptionVoListBean> CREATOR = new Creator<OptionVoListBean>() {
                @Override
                public OptionVoListBean createFromParcel(Parcel in) {
                    return new OptionVoListBean(in);
                }

                @Override
                public OptionVoListBean[] newArray(int size) {
                    return new OptionVoListBean[size];
                }
            };

            public String getOptionId() {
                return optionId;
            }

            public String getOption() {
                return option;
            }
        }
    }
}
