/*
 * One row with an image, a name and a creation time, all text returned unchanged.
 */
package com.altenix.asstudent.bean;

/**
 * One row of student/work_view (HomeWorkStartAty).
 */
public class HomeWorkStartInfo {
    /**
     * img is text as set; nothing here checks it.
     */
    private String img;
    private String name;
    /**
     * Time stays as text; no parsing.
     */
    private String create_time;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
