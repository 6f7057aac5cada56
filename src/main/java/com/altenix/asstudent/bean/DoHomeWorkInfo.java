/*
 * Holds one homework payload as plain data: an outer object with a class id and a list of
 * questions, and each question carries its own list of answer options. Every scalar value is
 * stored as a String, so any field that looks numeric or like a flag must be parsed by the caller.
 * No method validates, copies or links anything. Each getter returns what its setter last stored,
 * or null before that. All three levels implement Serializable so the whole tree can be written
 * out in one go, provided the concrete lists used are serializable too.
 */
package com.altenix.asstudent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or renaming a field here or in a nested class changes that value, and
 * previously serialized instances can then no longer be read back.
 */
public class DoHomeWorkInfo implements Serializable{
    private String class_id;
    /**
     * Stays null until setQuestion is called; null and an empty list are both possible, and this
     * class treats neither specially.
     */
    private List<QuestionBean> question;

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up through getQuestion, and the other way round.
     */
    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * Static, so it can be created without a DoHomeWorkInfo instance. It must stay Serializable
     * because the outer class holds a List of it, and serializing the outer object walks into each
     * element.
     */
    public static class QuestionBean implements Serializable{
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
         * Kept as text like every other field: a score of "5" has to go through Integer.parseInt
         * or similar before any arithmetic, and that call throws NumberFormatException on null or
         * an empty string.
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
         * Nothing here checks that this id matches any a_id in the answer list; keeping the two
         * consistent is up to whoever fills the bean.
         */
        private String true_answer_id;
        private String type;
        private String update_id;
        private String update_member;
        private String correct;
        /**
         * The options of this question. Each AnswerBean also holds its own q_id, and no code ties
         * it to this question's q_id.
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

        /**
         * Returns the option list, whereas AnswerBean.getAnswer returns a single String, so the
         * same method name gives different types at the two levels.
         */
        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public void setAnswer(List<AnswerBean> answer) {
            this.answer = answer;
        }

        /**
         * Each option is a flat set of five Strings. is_true is text rather than a boolean, so
         * callers have to compare it as a string.
         */
        public static class AnswerBean implements Serializable{
            private String a_id;
            private String answer;
            private String q_id;
            private String is_true;
            private String xuan;

            public String getXuan() {
                return xuan;
            }

            public void setXuan(String xuan) {
                this.xuan = xuan;
            }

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
             * Accepts any string, including null, and stores it without normalising it to a fixed
             * set of values.
             */
            public void setIs_true(String is_true) {
                this.is_true = is_true;
            }
        }
    }
}
