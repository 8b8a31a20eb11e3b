/*
 * Holds a tree of named entries: a top-level HomeRecommendBean carries scalar fields and a list of
 * ChildrenBean, and each ChildrenBean carries the same fields plus its own children list, so the
 * tree can nest to any depth. Only the nested type implements Serializable, while the root does
 * not. All members are plain getters and setters, so building, ordering or walking the tree is
 * left to the code that uses it.
 */
package com.pellato.test.Beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeRecommendBean {

    /**
     * At this level channelId is an int, but ChildrenBean declares it as a String, so code
     * matching a parent against a child must convert one side; for example Integer.toString(12)
     * equals "12".
     */
    private int channelId;
    private String code;
    private String icon;
    private String key;
    private int level;
    private String name;
    private String path;
    private String pathName;
    private String siteCode;
    /**
     * sort is only stored; nothing here orders children by it, so any sorting must be done by
     * callers.
     */
    private int sort;
    /**
     * Declared as List, unlike the ArrayList used inside ChildrenBean, and null until set.
     */
    private List<ChildrenBean> children;
    private List<String> nameList;

    public int getChannelId() {
        return channelId;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getKey() {
        return key;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public String getPath() {
        return path;
    }

    public String getPathName() {
        return pathName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public int getSort() {
        return sort;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameList(List<String> nameList) {
        this.nameList = nameList;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Serializable, and because children holds more ChildrenBean objects, writing one node writes
     * its whole subtree.
     */
    public static class ChildrenBean implements Serializable {

        private String channelId;
        private String code;
        private String icon;
        private String key;
        private int level;
        private String name;
        private String path;
        private String pathName;
        private String siteCode;
        private int sort;
        /**
         * Typed as ArrayList, which is Serializable; the setter takes only an ArrayList, so
         * another List must first be copied, for example with new ArrayList<>(list).
         */
        private ArrayList<ChildrenBean> children;
        /**
         * Declared as List, so the actual instance must itself be serializable for a node to be
         * written.
         */
        private List<String> nameList;

        public String getChannelId() {
            return channelId;
        }

        public ArrayList<ChildrenBean> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public String getIcon() {
            return icon;
        }

        public String getKey() {
            return key;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public List<String> getNameList() {
            return nameList;
        }

        public String getPath() {
            return path;
        }

        public String getPathName() {
            return pathName;
        }

        public String getSiteCode() {
            return siteCode;
        }

        public int getSort() {
            return sort;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setChildren(ArrayList<ChildrenBean> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameList(List<String> nameList) {
            this.nameList = nameList;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPathName(String pathName) {
            this.pathName = pathName;
        }

        public void setSiteCode(String siteCode) {
            this.siteCode = siteCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
