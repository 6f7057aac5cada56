/*
 * Empty class with no fields or methods, and not Serializable.
 */
package com.altenix.asstudent.bean;

public class Scantroninfo {}
