/*
 * Describes one wrong-answer entry: id, type, question HTML, star, source and jiuzheng as text,
 * and a list of AnswerBean, each wrapping one answer string.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * One row of student/wrongQuestion (MistakesAty); question is HTML text here, not a nested bean.
 */
public class MistakesInfo {
    private String id;
    /**
     * type is text; no mapping of its values exists here.
     */
    private String type;
    /**
     * Raw markup; a TextView shows the tags literally unless it is rendered as HTML first.
     */
    private String question;
    private String star;
    private String source;
    private String jiuzheng;
    /**
     * This class's own nested AnswerBean, which holds just one answer String.
     */
    private List<AnswerBean> answer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getJiuzheng() {
        return jiuzheng;
    }

    public void setJiuzheng(String jiuzheng) {
        this.jiuzheng = jiuzheng;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    /**
     * Wraps one answer string; answer order is list order.
     */
    public static class AnswerBean {
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
