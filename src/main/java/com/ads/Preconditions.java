/*
 * Provides a static check that rejects null by throwing IllegalArgumentException, not
 * NullPointerException.
 */
package com.ads;

public final class Preconditions {
    public static void checkNotNull(Object obj) {

        if (obj == null) {
            throw new IllegalArgumentException("null reference");
        }
    }
}
