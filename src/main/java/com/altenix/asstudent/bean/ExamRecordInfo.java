/*
 * One exam record row: id, title, creation time, degree and score, all kept as text and returned
 * unchanged.
 */
package com.altenix.asstudent.bean;

/**
 * One row of student/online_record (ExamRecordAty).
 */
public class ExamRecordInfo {
    /**
     * Record id, held as text like every other field.
     */
    private String id;
    private String test_title;
    private String create_time;
    private String degree;
    private String score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTest_title() {
        return test_title;
    }

    public void setTest_title(String test_title) {
        this.test_title = test_title;
    }

    /**
     * Creation time is stored as the reply's text; no date parsing happens here.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
