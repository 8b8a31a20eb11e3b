package com.pellato.test.Beans;

public class HomePagerProductServiceBean {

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
