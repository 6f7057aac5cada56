/*
 * Holds one question as plain data, with the question fields and a list of its answer options in a
 * single object. Every scalar is a String, including values such as score and star, so arithmetic
 * or comparison needs parsing first. Getters hand back what the setters stored, null until set,
 * with no validation or copying. The outer class and AnswerBean both implement Serializable so the
 * object and its options can be serialized together, provided the list implementation supplied is
 * serializable.
 */
package com.altenix.asstudent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has the same field set as DoHomeWorkInfo.QuestionBean, but it is a separate type, so converting
 * between them means copying each field.
 */
public class ExamInfo implements Serializable {
    private String analysis;
    private String chapter_id;
    private String creat_admin;
    private String creat_member;
    private String creat_time;
    private String for_tourist;
    private String grade_id;
    private String knowledge_id;
    private String q_id;
    private String school_id;
    /**
     * A value of "10" stays the text "10". Integer.parseInt("10") gives 10, while a null or empty
     * score makes that call throw NumberFormatException.
     */
    private String score;
    private String serial_number;
    private String special_id;
    private String star;
    private String status;
    private String subject_id;
    private String teacher_id;
    private String title;
    /**
     * Stored independently of the answer list. No code checks that it equals the a_id of any
     * option.
     */
    private String true_answer_id;
    private String type;
    private String update_id;
    private String update_member;
    /**
     * A free-form string with no derived value. Nothing computes it from the answer list.
     */
    private String correct;
    /**
     * May be null or empty. No ordering of the options is imposed here.
     */
    private List<AnswerBean> answer;

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getQ_id() {
        return q_id;
    }

    public void setQ_id(String q_id) {
        this.q_id = q_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTrue_answer_id() {
        return true_answer_id;
    }

    public void setTrue_answer_id(String true_answer_id) {
        this.true_answer_id = true_answer_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getGrade_id() {
        return grade_id;
    }

    public void setGrade_id(String grade_id) {
        this.grade_id = grade_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(String knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    public String getFor_tourist() {
        return for_tourist;
    }

    public void setFor_tourist(String for_tourist) {
        this.for_tourist = for_tourist;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public String getCreat_admin() {
        return creat_admin;
    }

    public void setCreat_admin(String creat_admin) {
        this.creat_admin = creat_admin;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getCreat_member() {
        return creat_member;
    }

    public void setCreat_member(String creat_member) {
        this.creat_member = creat_member;
    }

    public String getUpdate_id() {
        return update_id;
    }

    public void setUpdate_id(String update_id) {
        this.update_id = update_id;
    }

    public String getUpdate_member() {
        return update_member;
    }

    public void setUpdate_member(String update_member) {
        this.update_member = update_member;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    /**
     * Stores the reference without copying, so later edits to the passed list are visible through
     * getAnswer.
     */
    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    /**
     * Static and Serializable, because the outer object's answer list holds these and Java
     * serialization writes each element.
     */
    public static class AnswerBean implements Serializable {
        private String a_id;
        private String answer;
        private String q_id;
        private String is_true;
        private String xuan;

        public String getA_id() {
            return a_id;
        }

        public void setA_id(String a_id) {
            this.a_id = a_id;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getQ_id() {
            return q_id;
        }

        public void setQ_id(String q_id) {
            this.q_id = q_id;
        }

        public String getIs_true() {
            return is_true;
        }

        /**
         * Accepts any text, including null. is_true is not parsed into a boolean anywhere here.
         */
        public void setIs_true(String is_true) {
            this.is_true = is_true;
        }

        public String getXuan() {
            return xuan;
        }

        /**
         * Stores the value exactly as passed, with no trimming or checks.
         */
        public void setXuan(String xuan) {
            this.xuan = xuan;
        }
    }
}
