/*
 * Holds nine String values as a mutable record with one getter and one setter each; none is
 * parsed, checked or derived from another, so unset fields read as null.
 */
package com.altenix.asstudent.bean;

/**
 * Not Serializable, unlike the question beans in the same package.
 */
public class TaskInfo {

    /**
     * days is a String, so callers convert it before counting.
     */
    private String days;
    /**
     * score_sum and score_now are stored as given; neither is computed from sign_score, work_score
     * or exercise_score.
     */
    private String score_sum;
    private String sign_score;
    /**
     * Status fields are plain strings, independent of their matching score fields; setting one
     * never changes the other.
     */
    private String sign_status;
    private String work_score;
    private String work_status;
    private String exercise_score;
    private String exercise_status;
    private String score_now;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getScore_sum() {
        return score_sum;
    }

    public void setScore_sum(String score_sum) {
        this.score_sum = score_sum;
    }

    public String getSign_score() {
        return sign_score;
    }

    public void setSign_score(String sign_score) {
        this.sign_score = sign_score;
    }

    public String getSign_status() {
        return sign_status;
    }

    public void setSign_status(String sign_status) {
        this.sign_status = sign_status;
    }

    public String getWork_score() {
        return work_score;
    }

    public void setWork_score(String work_score) {
        this.work_score = work_score;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getExercise_score() {
        return exercise_score;
    }

    public void setExercise_score(String exercise_score) {
        this.exercise_score = exercise_score;
    }

    public String getExercise_status() {
        return exercise_status;
    }

    public void setExercise_status(String exercise_status) {
        this.exercise_status = exercise_status;
    }

    public String getScore_now() {
        return score_now;
    }

    public void setScore_now(String score_now) {
        this.score_now = score_now;
    }
}
