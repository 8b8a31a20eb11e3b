/*
 * Holds a reply as a three-level tree: the top object wraps a DataBean, whose list carries
 * ListBean entries, and each entry may hold its own list of StudentInfoVoListBean entries. Every
 * field is private with only a getter, so values can get in only by reflection, and nothing here
 * changes them afterwards.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomeTrainingCampCourseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter hands back this very list, not a copy, so edits made through it show up here;
         * it stays null if it was never filled.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsNo;
            private String teacherImage;
            /**
             * Counts are kept as text, and nothing here parses them.
             */
            private String totalUser;
            private String teacherDesc;
            private String goodsName;
            private String teacherName;
            /**
             * A primitive, so a missing value reads as false.
             */
            private boolean userCourseFlag;
            private List<StudentInfoVoListBean> studentInfoVoList;

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getTeacherImage() {
                return teacherImage;
            }

            public String getTotalUser() {
                return totalUser;
            }

            public String getTeacherDesc() {
                return teacherDesc;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public boolean isUserCourseFlag() {
                return userCourseFlag;
            }

            public List<StudentInfoVoListBean> getStudentInfoVoList() {
                return studentInfoVoList;
            }

            public static class StudentInfoVoListBean {

                private String userImage;

                public String getUserImage() {
                    return userImage;
                }
            }
        }
    }
}
