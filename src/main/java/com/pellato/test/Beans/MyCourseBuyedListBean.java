/*
 * Wraps one page of items typed as QualityCourseItemBean's ListDTO, plus an isLastPage flag that
 * reads false when absent.
 */
package com.pellato.test.Beans;

import java.util.List;

public class MyCourseBuyedListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Reuses that type, so changes to it affect this list as well.
         */
        private List<QualityCourseItemBean.DataDTO.ListDTO> list;
        private boolean isLastPage;

        public List<QualityCourseItemBean.DataDTO.ListDTO> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }
    }
}
