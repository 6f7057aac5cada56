package com.altenix.asstudent;

/**
 * Wrapper class for the contents of AndroidManifest.xml. Used to avoid hard code of strings in the
 * different manifest nodes.
 */
public final class Manifest {

    /**
     * Permissions definition
     */
    public static final class permission {
        /**
         * Custom permission string; it must match the permission declared in AndroidManifest.xml
         * for JPush messages.
         */
        public static final String JPUSH_MESSAGE = "com.altenix.asstudent.permission.JPUSH_MESSAGE";
    }

}
