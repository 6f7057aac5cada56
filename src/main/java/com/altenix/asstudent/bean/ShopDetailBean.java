/*
 * Holds the detail of one goods item: a list of image URL strings, plus name, price, number,
 * introduce and explain as plain strings. It has no logic, and each getter returns the field as
 * last set, or null if it was never set.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of student/goods_info (ShopDetailAty); thumb is a list of image URLs here.
 */
public class ShopDetailBean {
    /**
     * Null until setThumb is called. getThumb returns the same list object that was set, not a
     * copy.
     */
    private List<String> thumb;
    private String name;
    private String price;
    private String number;
    private String introduce;
    private String explain;

    public List<String> getThumb() {
        return thumb;
    }

    public void setThumb(List<String> thumb) {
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
