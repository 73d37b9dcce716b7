/*
 * Holds the name of the app's C2D_MESSAGE permission as a string constant.
 */
package com.prisazo.trueid.number.locator;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="in.callerid.trueid.permission.C2D_MESSAGE";
    }
}
