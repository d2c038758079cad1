/*
 * Returns the MD5 of a string as 32 lowercase hex characters, or an empty string if hashing fails.
 */
package com.ads;

import java.math.BigInteger;
import java.security.MessageDigest;

public class Md5Util {
    public static String md5(final String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Signum 1 keeps the value positive and %032x restores leading zeros, so a digest
            // starting 0x0a still yields "0a".
            return String.format("%032x", new BigInteger(1, md.digest(message.getBytes())));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
