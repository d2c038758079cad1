/*
 * Final IOException subtype that carries only a message string.
 */
package com.ads;

import java.io.IOException;

public final class JsonIoException extends IOException {
   public JsonIoException(String message) {
      super(message);
   }
}
