/*
 * Carries one page of user listings with first-page and next-page flags. Each ListBean holds
 * follow-relation strings, identity and profile fields, and a list of identity type beans. Only
 * isMeFollow, isMutualFollow and the type list have setters, so those are the parts callers can
 * change after the object is filled.
 */
package com.pellato.test.Beans;

import java.util.List;

public class PublicPeopleContentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean isFirstPage;
        private List<ListBean> list;
        private boolean hasNextPage;

        /**
         * The getter name isIsFirstPage comes from applying the usual boolean getter prefix to a
         * field that already starts with is.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            /**
             * The three follow fields are Strings rather than booleans, so checks must compare
             * text values.
             */
            private String isMeFollow;
            private String userCenterId;
            private String isFollowMe;
            private String isMutualFollow;
            private String image;
            private String name;
            private String role;
            /**
             * Has a setter, so the type list can be attached to an entry after the rest of it is
             * filled.
             */
            private List<BatchUserIdentityTypeBean> typeBeans;

            public String getIsMeFollow() {
                return isMeFollow;
            }

            /**
             * Setting isMeFollow does not touch isMutualFollow or isFollowMe; a caller changing
             * one relation must update the others itself.
             */
            public void setIsMeFollow(String isMeFollow) {
                this.isMeFollow = isMeFollow;
            }

            public String getUserCenterId() {
                return userCenterId;
            }

            public String getIsFollowMe() {
                return isFollowMe;
            }

            public String getIsMutualFollow() {
                return isMutualFollow;
            }

            public void setIsMutualFollow(String isMutualFollow) {
                this.isMutualFollow = isMutualFollow;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getRole() {
                return role;
            }

            public List<BatchUserIdentityTypeBean> getTypeBeans() {
                return typeBeans;
            }

            public void setTypeBeans(List<BatchUserIdentityTypeBean> typeBeans) {
                this.typeBeans = typeBeans;
            }
        }
    }
}
