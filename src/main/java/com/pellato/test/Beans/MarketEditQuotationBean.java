/*
 * Describes groups of named entries: DataBean has a name, a key and a childList of ChildListBean,
 * and each child has a name, a key and a changeable selected value. Both nested types are
 * Serializable, but the outer class is not; it only nests them.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.List;

public class MarketEditQuotationBean {

    public static class DataBean implements Serializable {

        private String name;
        private String key;
        /**
         * Java serialization of a DataBean works only if the actual list object is itself
         * serializable.
         */
        private List<ChildListBean> childList;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }

        public List<ChildListBean> getChildList() {
            return childList;
        }

        public static class ChildListBean implements Serializable {

            private String name;
            private String selected;
            private String key;

            public String getName() {
                return name;
            }

            public String getSelected() {
                return selected;
            }

            public void setSelected(String selected) {
                this.selected = selected;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
