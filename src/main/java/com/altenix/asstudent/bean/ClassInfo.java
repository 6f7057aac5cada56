/*
 * Plain holder of four text fields from the class-info reply, each read back unchanged by its
 * getter.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of student/class_info (ClassDetailsAty); name is the teacher's name.
 */
public class ClassInfo {
    private String subject;
    private String grade;
    private String name;
    /**
     * Held as a String; a reader that needs a count must parse it, and a non-numeric value would
     * fail Integer.parseInt.
     */
    private String number;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
