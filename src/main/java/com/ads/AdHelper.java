/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.ads;

public final class AdHelper {
}
