package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of Student/exercise_chapter (SelKnowledgeAty).
 */
public class SelKnowledgeInfo {
    private String number;
    private List<ChapterBean> chapter;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public void setChapter(List<ChapterBean> chapter) {
        this.chapter = chapter;
    }

    /**
     * is_selector is a client-side flag, not sent by the server.
     */
    public static class ChapterBean extends SelSectionInfo.SonBean {
    }
}
