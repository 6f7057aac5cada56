/*
 * One goods row: id, goods_thumb, goods_name, goods_number and goods_score as text, plus
 * goods_status as an int.
 */
package com.altenix.asstudent.bean;

/**
 * One row of student/convert (RecordListFgt). goods_status is an int, compared with == 1.
 */
public class RecordListBean {
    /**
     * Row id as text; RecordListDetailBean has no id field of its own.
     */
    private String id;
    private String goods_thumb;
    private String goods_name;
    /**
     * goods_number as text, not an int.
     */
    private String goods_number;
    /**
     * goods_score is text; parse before any arithmetic.
     */
    private String goods_score;
    /**
     * Defaults to 0 when the reply never sets it, which fails the == 1 test.
     */
    private int goods_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_score() {
        return goods_score;
    }

    public void setGoods_score(String goods_score) {
        this.goods_score = goods_score;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }
}
