/*
 * Holds one string constant naming a permission scoped to this package.
 */
package com.lorrinia.tapjgfd;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.lorrinia.tapjgfd.permission.C2D_MESSAGE";
    }
}
