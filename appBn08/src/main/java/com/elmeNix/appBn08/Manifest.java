/*
 * Holds one string constant naming a permission scoped to this package.
 */
package com.elmeNix.appBn08;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.elmeNix.appBn08.permission.C2D_MESSAGE";
    }
}
