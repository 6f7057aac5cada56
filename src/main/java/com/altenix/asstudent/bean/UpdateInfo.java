/*
 * Holds a version-check reply as five strings: a status, the version, an is_must flag, a content
 * text and the package URL appurl. The flags stay strings, so a caller tests them with string
 * equality rather than as booleans or numbers.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of banben/index (AboutAty); status "1" means a newer version exists.
 */
public class UpdateInfo {
    private String status;
    private String version;
    /**
     * Null until setIs_must is called.
     */
    private String is_must;
    private String content;
    private String appurl;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getIs_must() {
        return is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }
}
