package com.altenix.asstudent.bean;

/**
 * Reply of student/fill_order (CommitOrderAty); price is an integer held as text.
 */
public class EditOrderBean {
    private String thumb;
    private String name;
    private String price;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
