/*
 * Holds six String values as mutable data with plain getters and setters; nothing is validated or
 * converted, so unset fields read as null.
 */
package com.altenix.asstudent.bean;

/**
 * Does not implement Serializable, unlike the question beans in this package.
 */
public class ScreenResultBean {

    private String star;
    private String chapter_id;
    private String subject_id;
    /**
     * page is a String, so callers parse it themselves before any arithmetic.
     */
    private String page;
    /**
     * chapter_name is stored apart from chapter_id and is never looked up from it.
     */
    private String chapter_name;
    private String grade_id;
    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }
    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

}
