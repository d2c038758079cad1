package com.ads;

/**
 * One round of the bitsliced cipher: it reads and rewrites the words of the CipherState its
 * implementation was built on.
 */
interface RoundFunction {

    void transform(byte[] input, byte[] output);
}
