/*
 * Throws a NullPointerException with the given message when the reference is null, and otherwise
 * does nothing.
 */
package com.ads;

final class Preconditions2 {
  static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }
}
