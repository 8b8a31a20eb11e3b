/*
 * Wraps a result list of ExpressBean objects under data and adds nothing beyond the wrapping.
 */
package com.pellato.test.Beans;

import java.util.List;

public class ExpressReslutBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpressBean> result;

        public List<ExpressBean> getResult() {
            return result;
        }
    }
}
