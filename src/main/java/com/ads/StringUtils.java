/*
 * Reads a whole stream into a string and tests strings for blankness.
 */
package com.ads;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StringUtils {
    public static String readStream(
            final InputStream inputStream,
            final String charsetName) throws IOException {
        if (inputStream == null) {
            return null;
        }
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
        final byte[] buffer = new byte[1024];
        int count;
        // Loops until read returns 0 or -1. Decoding all bytes at once keeps multibyte characters
        // intact when they are split across 1024-byte chunks. Closing the stream is left to the
        // caller.
        while ((count = inputStream.read(buffer)) > 0) {
            baos.write(buffer, 0, count);
        }
        return new String(baos.toByteArray(), charsetName);
    }

    public static boolean isBlank(String string) {
        if (string == null) {
            return true;
        }
        // trim drops characters up to U+0020, so tabs and newlines alone count as blank.
        return string.trim().length() == 0;
    }


}
