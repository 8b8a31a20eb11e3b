/*
 * Holds a bare list under data; each entry has an image, a title and a url string, and the class
 * neither checks nor opens the url.
 */
package com.pellato.test.Beans;

import java.util.List;

public class HomePagerProductServiceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String url;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
