/*
 * Wraps the notice list: one MessageBean per notice, each with creation time and content text.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/info_message (NoticeMessageAty).
 */
public class NoticeMessageInfo {
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<MessageBean> message;

    public List<MessageBean> getMessage() {
        return message;
    }

    public void setMessage(List<MessageBean> message) {
        this.message = message;
    }

    public static class MessageBean {
        /**
         * Time stays as text; no parsing or sorting happens here.
         */
        private String create_time;
        private String content;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
