/*
 * Holds one fixed base web address as a shared public constant.
 */
package com.altenix.asstudent.config;

public class AppConfig {

    public static final String BASE_URL = "http://app-host.example/home/";

}
