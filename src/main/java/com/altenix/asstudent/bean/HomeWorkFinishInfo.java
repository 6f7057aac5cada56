/*
 * Summarizes one finished homework: the student's correct value, work_number, time and bili, the
 * class's class_correct, the mistake and comment fields, and one AllBean per answer-sheet cell.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/work_record (HomeWorkFinishAty); mistake and comment "0" mean none.
 */
public class HomeWorkFinishInfo {
    /**
     * Held as text; a reader must parse it before any arithmetic.
     */
    private String correct;
    private String work_number;
    private String time;
    /**
     * bili is text as set; no value is computed from correct and work_number here.
     */
    private String bili;
    /**
     * Class-wide counterpart of correct, also text.
     */
    private String class_correct;
    private String mistake;
    private String comment;
    /**
     * One AllBean per cell; null until set.
     */
    private List<AllBean> all;

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getWork_number() {
        return work_number;
    }

    public void setWork_number(String work_number) {
        this.work_number = work_number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBili() {
        return bili;
    }

    public void setBili(String bili) {
        this.bili = bili;
    }

    public String getClass_correct() {
        return class_correct;
    }

    public void setClass_correct(String class_correct) {
        this.class_correct = class_correct;
    }

    public String getMistake() {
        return mistake;
    }

    public void setMistake(String mistake) {
        this.mistake = mistake;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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
    public static class AllBean {
        /**
         * The only field; ExamFinsihInfo.AllBean inherits it, so a change here changes both answer
         * sheets.
         */
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
