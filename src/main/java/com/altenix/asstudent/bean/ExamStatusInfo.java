/*
 * Describes the exam currently open to the student, or its absence through status, with id, title,
 * end time, duration, total score and question count.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of student/online_status (ExamAty); status "0" means no exam.
 * time is an int (minutes) because ExamAty puts it into a Bundle with putInt.
 */
public class ExamStatusInfo {
    /**
     * A String code, so compare with equals("0") rather than ==.
     */
    private String status;
    private String id;
    private String title;
    /**
     * covered is kept as text and not interpreted here.
     */
    private String covered;
    /**
     * End time stays as the reply's text; unlike time, it is not a number here.
     */
    private String test_end_time;
    /**
     * Defaults to 0 if the reply never sets it, so a Bundle built from it would carry a
     * zero-minute duration.
     */
    private int time;
    private String all_score;
    private String test_number;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public String getCovered() {
        return covered;
    }

    public void setCovered(String covered) {
        this.covered = covered;
    }

    public String getTest_end_time() {
        return test_end_time;
    }

    public void setTest_end_time(String test_end_time) {
        this.test_end_time = test_end_time;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getAll_score() {
        return all_score;
    }

    public void setAll_score(String all_score) {
        this.all_score = all_score;
    }

    public String getTest_number() {
        return test_number;
    }

    public void setTest_number(String test_number) {
        this.test_number = test_number;
    }
}
