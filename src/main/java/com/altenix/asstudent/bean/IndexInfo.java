/*
 * Feeds the home page: the student's picture, name and school, a work_number value, the ad flag,
 * and a list of BannerBean whose single field is each banner's image text.
 */
package com.altenix.asstudent.bean;

import java.util.List;

/**
 * Reply of Student/shouye (IndexFgt); ad_read "0" makes IndexFgt request the ad.
 */
public class IndexInfo {
    private String stu_img;
    private String stu_name;
    private String school_name;
    private String work_number;
    /**
     * Text flag, so compare with "0".equals(ad_read); a null value never equals "0".
     */
    private String ad_read;
    /**
     * Null until set; each BannerBean wraps one String, so the strings must be pulled out before
     * use as a List<String>.
     */
    private List<BannerBean> banner;

    public String getStu_img() {
        return stu_img;
    }

    public void setStu_img(String stu_img) {
        this.stu_img = stu_img;
    }

    public String getStu_name() {
        return stu_name;
    }

    public void setStu_name(String stu_name) {
        this.stu_name = stu_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getWork_number() {
        return work_number;
    }

    public void setWork_number(String work_number) {
        this.work_number = work_number;
    }

    public String getAd_read() {
        return ad_read;
    }

    public void setAd_read(String ad_read) {
        this.ad_read = ad_read;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Wraps a single banner field; getBanner returns it unchanged.
     */
    public static class BannerBean {
        private String banner;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
