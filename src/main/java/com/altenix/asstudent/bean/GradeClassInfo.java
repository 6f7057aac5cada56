/*
 * One grade label with the list of classes under it, kept as set.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * One grade of student/chooseClass with its classes.
 */
public class GradeClassInfo {
    private String grade;
    private List<ClassNameBean> class_name;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<ClassNameBean> getClass_name() {
        return class_name;
    }

    public void setClass_name(List<ClassNameBean> class_name) {
        this.class_name = class_name;
    }

    /**
     * Declares nothing of its own; every member comes from SchoolBean.
     */
    public static class ClassNameBean extends SchoolBean {
    }
}
