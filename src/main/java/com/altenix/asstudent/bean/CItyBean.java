package com.altenix.asstudent.bean;

/**
 * One region of the province/city/district wheels (student/yiji, erji, sanji).
 */
public class CItyBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
