/*
 * Two unread counts, for work and for inform, each kept as text.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of student/message (MessageAty): unread counts, "0" for none.
 */
public class MessageInfo {
    /**
     * Compare with "0" as text or parse it first; it is not an int.
     */
    private String work;
    private String inform;

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getInform() {
        return inform;
    }

    public void setInform(String inform) {
        this.inform = inform;
    }
}
