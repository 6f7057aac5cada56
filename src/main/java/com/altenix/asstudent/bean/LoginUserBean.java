package com.altenix.asstudent.bean;

/**
 * The logged-in student; stored as JSON by UserConfigManger, st_id is the id sent with requests.
 */
public class LoginUserBean {
    private String st_id;
    private String name;
    private String img;
    private String phone;

    public String getSt_id() {
        return st_id;
    }

    public void setSt_id(String st_id) {
        this.st_id = st_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
