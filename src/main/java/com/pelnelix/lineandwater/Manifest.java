/*
 * Holds one permission-name string constant, nested under a permission class.
 */
package com.pelnelix.lineandwater;

public final class Manifest {
    public static final class permission {
        /**
         * The value is the same text as this package's name.
         */
        public static final String lineandwater="com.pelnelix.lineandwater";
    }
}
