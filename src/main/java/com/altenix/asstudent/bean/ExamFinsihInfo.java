/*
 * Holds an exam result: test_id, score, time, degree, reduce_score and test_number as text, plus
 * one AllBean per answer-sheet cell, all read straight through plain getters and setters.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/online_view (ExamFinishAty); the class name keeps the spelling its users import.
 */
public class ExamFinsihInfo {
    /**
     * Id of the test this result belongs to, kept as text.
     */
    private String test_id;
    private String score;
    private String time;
    private String degree;
    /**
     * Kept separate from score; nothing here derives one from the other.
     */
    private String reduce_score;
    /**
     * Question count as text; it is not checked against the size of all.
     */
    private String test_number;
    /**
     * One AllBean per answer-sheet cell, each carrying only the status field inherited from
     * HomeWorkFinishInfo.AllBean; null until set.
     */
    private List<AllBean> all;

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getReduce_score() {
        return reduce_score;
    }

    public void setReduce_score(String reduce_score) {
        this.reduce_score = reduce_score;
    }

    public String getTest_number() {
        return test_number;
    }

    public void setTest_number(String test_number) {
        this.test_number = test_number;
    }

    public List<AllBean> getAll() {
        return all;
    }

    public void setAll(List<AllBean> all) {
        this.all = all;
    }

    /**
     * One answer-sheet cell; status "0" wrong, "1" not marked yet, "2" right.
     */
    public static class AllBean extends HomeWorkFinishInfo.AllBean {
    }
}
