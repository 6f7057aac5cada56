/*
 * Defines an enum whose only constant is Accordion.
 */
package com.altenix.asstudent.transformer;

public enum TransitionEffect {

    Accordion,
}
