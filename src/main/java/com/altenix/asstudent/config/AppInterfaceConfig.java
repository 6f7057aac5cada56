/*
 * Builds request URLs from a shared base address that is not final, so it can be reassigned at
 * runtime.
 */
package com.altenix.asstudent.config;

public class AppInterfaceConfig {
    public static String ParentURL = "http://203.0.113.10/home";


    /**
     * Example: ("student", "login_2") gives the base address followed by "/student/login_2".
     */
    public static final String getRequestUrl(String act, String op) {
        return ParentURL + "/" +  act + "/" + op;
    }

    public static final String getRequestUrl1(String act) {
        return ParentURL  + "?act=" + act;
    }

    
}
