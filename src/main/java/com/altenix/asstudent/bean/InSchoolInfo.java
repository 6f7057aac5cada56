package com.altenix.asstudent.bean;

/**
 * One entry of BindSchoolInfo's nowschool list: the school the student is in now.
 */
public class InSchoolInfo {
    private String school;

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }
}
