/*
 * Holds one order outcome in five fields with plain getters and setters; every field type is
 * Serializable, so the whole bean can travel as one extra.
 */
package com.altenix.asstudent.bean;

import java.io.Serializable;

/**
 * Reply of student/submit_order, passed whole to CommitOrderResultAty as a Serializable extra.
 * goods_status is an int because the screen compares it with == 1.
 */
public class CommitOrderEndBean implements Serializable {
    /**
     * Text status of the order; its codes are not interpreted here.
     */
    private String status;
    private String goods_name;
    private String number;
    private String goods_cdkey;
    /**
     * An int field defaults to 0 when the reply never sets it, and 0 fails the == 1 check.
     */
    private int goods_status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGoods_cdkey() {
        return goods_cdkey;
    }

    public void setGoods_cdkey(String goods_cdkey) {
        this.goods_cdkey = goods_cdkey;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(int goods_status) {
        this.goods_status = goods_status;
    }
}
