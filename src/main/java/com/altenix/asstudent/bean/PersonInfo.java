/*
 * Five profile fields, image, name, sex, birthday and qq, all text and returned as set.
 */
package com.altenix.asstudent.bean;

/**
 * Reply of student/info (PersonalInformationAty).
 */
public class PersonInfo {
    private String img;
    private String name;
    /**
     * sex is text; its codes are not mapped here.
     */
    private String sex;
    /**
     * birthday is the reply's text, not a date object, so formatting is left to the reader.
     */
    private String birthday;
    private String qq;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }
}
