/*
 * Models a chapter tree. The top object holds a number string and a list of root nodes. Each
 * SonBean node holds its own id, title and child list, so the tree can nest to any depth. Besides
 * the parsed fields, each node carries two booleans for selected and expanded state. Both start
 * false and are changed only through their setters.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of Student/exercise_chapters (SelSectionAty): a chapter tree.
 */
public class SelSectionInfo {
    private String number;
    private List<SonBean> son;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<SonBean> getSon() {
        return son;
    }

    public void setSon(List<SonBean> son) {
        this.son = son;
    }

    /**
     * One node; son is null or empty for a leaf. is_selector and is_open are client-side flags.
     */
    public static class SonBean {
        private String id;
        private String title;
        private List<SonBean> son;
        /**
         * Defaults to false after construction. getIs_selector() and is_selector() both read this
         * same field, so setting it once changes what both return.
         */
        private boolean is_selector;
        private boolean is_open;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        public boolean getIs_selector() {
            return is_selector;
        }

        public void setIs_selector(boolean is_selector) {
            this.is_selector = is_selector;
        }

        public boolean getIs_open() {
            return is_open;
        }

        public void setIs_open(boolean is_open) {
            this.is_open = is_open;
        }

        /**
         * Same as getIs_selector(); SelSectionAdapter calls both names.
         */
        public boolean is_selector() {
            return is_selector;
        }
    }
}
