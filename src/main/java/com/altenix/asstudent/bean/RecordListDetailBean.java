/*
 * Full detail of one goods record: the same goods fields as a RecordListBean row plus goods_price,
 * goods_cdkey, convert_cdkey, receive_time, phone and create_time, all text except goods_status.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of student/convert_info (RecordListDetailAty). goods_status is an int, compared with == 1.
 */
public class RecordListDetailBean {
    private String goods_thumb;
    private String goods_name;
    /**
     * goods_price is text, separate from goods_score; no conversion between them happens here.
     */
    private String goods_price;
    /**
     * goods_cdkey and convert_cdkey are two separate texts; nothing here copies one into the
     * other.
     */
    private String goods_cdkey;
    /**
     * Defaults to 0 if the reply omits it, so a missing value fails the == 1 test.
     */
    private int goods_status;
    /**
     * receive_time and create_time are both kept as text; neither is parsed or compared here.
     */
    private String receive_time;
    private String convert_cdkey;
    /**
     * phone is text as set, with no format check.
     */
    private String phone;
    private String create_time;
    /**
     * goods_number is text; parse it before using it as a count.
     */
    private String goods_number;
    private String goods_score;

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

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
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

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public String getConvert_cdkey() {
        return convert_cdkey;
    }

    public void setConvert_cdkey(String convert_cdkey) {
        this.convert_cdkey = convert_cdkey;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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
}
