/*
 * Groups homework by class: the class's id, school, grade, name and subject, then a HomeworkBean
 * list for it. HomeworkBean is also the base of AllWorkInfo.HomeworkBean, which adds only myself,
 * so fields added here appear in the rows of both replies.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * One class of student/work_info (HomeWorkAty) with its homework list.
 */
public class HomeWorkInfo {
    /**
     * Id of the class, held as text; each HomeworkBean also carries a class_id of its own.
     */
    private String class_id;
    private String school;
    private String grade;
    private String class_name;
    private String subject;
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<HomeworkBean> homework;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<HomeworkBean> getHomework() {
        return homework;
    }

    public void setHomework(List<HomeworkBean> homework) {
        this.homework = homework;
    }

    /**
     * cut_time holds "已截止" once the deadline has passed.
     */
    public static class HomeworkBean {
        /**
         * Homework id as text, distinct from the class_id below.
         */
        private String id;
        private String class_id;
        private String title;
        private String work_number;
        /**
         * Compare with equals("已截止") before trying to parse it as a time, since that text is not a
         * date.
         */
        private String cut_time;
        /**
         * Score as text, not summed or averaged here.
         */
        private String score;
        /**
         * student_name and student_img name a student per row; AllWorkInfo rows pair them with
         * myself to mark the reader's own row.
         */
        private String student_name;
        private String student_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWork_number() {
            return work_number;
        }

        public void setWork_number(String work_number) {
            this.work_number = work_number;
        }

        public String getCut_time() {
            return cut_time;
        }

        public void setCut_time(String cut_time) {
            this.cut_time = cut_time;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_img() {
            return student_img;
        }

        public void setStudent_img(String student_img) {
            this.student_img = student_img;
        }
    }
}
