/*
 * Carries the binding reply as two lists, the current school as InSchoolInfo rows and the
 * applications as TrainingBean rows, each with a plain getter and setter; nothing is checked or
 * derived.
 */
package com.altenix.asstudent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of student/schoolBinding: the school the student is in and the training schools applied to.
 */
public class BindSchoolInfo {
    /**
     * Held as a list of InSchoolInfo; null until set.
     */
    private List<InSchoolInfo> nowschool;
    /**
     * One TrainingBean per training-school application; null until set.
     */
    private List<TrainingBean> training;

    public List<InSchoolInfo> getNowschool() {
        return nowschool;
    }

    public void setNowschool(List<InSchoolInfo> nowschool) {
        this.nowschool = nowschool;
    }

    public List<TrainingBean> getTraining() {
        return training;
    }

    public void setTraining(List<TrainingBean> training) {
        this.training = training;
    }

    /**
     * Passed to TrainSchoolAty as a Serializable extra; status "1" pending, "2" refused, "3" approved.
     */
    public static class TrainingBean implements Serializable {
        /**
         * Ids are text like every field here; since all six fields are Strings, the whole bean can
         * be serialized into an Intent extra with no extra code.
         */
        private String school_id;
        private String class_id;
        private String school;
        private String grade;
        private String class_name;
        /**
         * Compared as text: the codes are the Strings "1", "2" and "3", so equals works and an int
         * comparison does not compile.
         */
        private String status;

        public String getSchool_id() {
            return school_id;
        }

        public void setSchool_id(String school_id) {
            this.school_id = school_id;
        }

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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
