/*
 * Holds the outer wrapper of a reply as three strings. show_data is left as JSON text for a second
 * parse into a bean.
 */
package com.android.frame.bean;

/**
 * 接口返回的外层数据: status "1" 为成功, message 为提示, show_data 为数据(JSON 文本)
 */
public class ResultInfo {
    private String status;
    private String message;
    /**
     * Raw JSON text, not an object.
     */
    private String show_data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getShow_data() {
        return show_data;
    }

    public void setShow_data(String show_data) {
        this.show_data = show_data;
    }
}
