package com.altenix.asstudent.bean;

/**
 * Has no fields or methods. An instance carries no data, and serializing it yields an empty
 * object.
 */
public class InSchoolInfo {
}
