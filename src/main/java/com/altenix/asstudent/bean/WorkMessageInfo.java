/*
 * Holds one work message row: title, subject, time, teacher and create_time, all as strings. It
 * has no logic, so each getter returns exactly what was set, or null.
 */
package com.altenix.asstudent.bean;

/**
 * One row of student/work_message (WorkMessageAty).
 */
public class WorkMessageInfo {
    private String title;
    private String subject;
    private String time;
    private String teacher;
    /**
     * This is separate from time. Both are raw strings, so any date parsing or formatting is left
     * to the caller.
     */
    private String create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
