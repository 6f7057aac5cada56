package com.altenix.asstudent.bean;

/**
 * Client-side state of one practice question (UserConfigManger.practice_list); not parsed.
 * is_true and is_errors hold the picked a_id and stay null until the question is answered.
 */
public class PracticeBean {
    private String is_true;
    private String is_errors;

    public String getIs_true() {
        return is_true;
    }

    public void setIs_true(String is_true) {
        this.is_true = is_true;
    }

    public String getIs_errors() {
        return is_errors;
    }

    public void setIs_errors(String is_errors) {
        this.is_errors = is_errors;
    }
}
