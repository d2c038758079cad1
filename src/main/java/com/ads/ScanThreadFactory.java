/*
 * Makes plain threads, each named "scanJunkSizeThread", for the single worker that walkDir
 * creates.
 */
package com.ads;

import java.util.concurrent.ThreadFactory;

public class ScanThreadFactory implements ThreadFactory {


    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r);
        t.setName("scanJunkSizeThread");
        return t;
    }
}
