/*
 * Holds the two pick lists, grades and subjects, each entry pairing an id with its display text;
 * nothing links a grade to a subject here.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of Student/exercise_grade (SelDifficultyAty): grades and subjects to pick from.
 */
public class GradeSubjectInfo {
    /**
     * Null until set; the getter returns the same list object the setter stored.
     */
    private List<GradeBean> grade;
    /**
     * Same rule as grade: the stored list is returned as is.
     */
    private List<SubjectBean> subject;

    public List<GradeBean> getGrade() {
        return grade;
    }

    public void setGrade(List<GradeBean> grade) {
        this.grade = grade;
    }

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
    }

    /**
     * Pairs the id gr_id with the grade label; both are text.
     */
    public static class GradeBean {
        private String gr_id;
        private String grade;

        public String getGr_id() {
            return gr_id;
        }

        public void setGr_id(String gr_id) {
            this.gr_id = gr_id;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }

    /**
     * Pairs subject_id with the subject label; both are text.
     */
    public static class SubjectBean {
        private String subject_id;
        private String subject;

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
