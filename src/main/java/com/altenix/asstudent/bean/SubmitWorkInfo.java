package com.altenix.asstudent.bean;

import java.io.File;

/**
 * One answer-sheet entry (UserConfigManger.exam_list / work_list); not parsed.
 * ExamReq and HomeWorkReq write it into the answer JSON; content is the photo of a worked answer.
 */
public class SubmitWorkInfo {
    private String q_id;
    private String a_id;
    private File content;
    private String time;

    public String getQ_id() {
        return q_id;
    }

    public void setQ_id(String q_id) {
        this.q_id = q_id;
    }

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
        this.a_id = a_id;
    }

    public File getContent() {
        return content;
    }

    public void setContent(File content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
