/*
 * Drains the shared directory queue through AppCacheScanner.sumFileSizes; walkDir queues one of
 * these for each subdirectory.
 */
package com.ads;

import java.util.concurrent.ConcurrentLinkedQueue;

final class DirWalkTask implements Runnable {
    final ConcurrentLinkedQueue queue;

    DirWalkTask(final ConcurrentLinkedQueue queue) {
        this.queue = queue;
    }

    @Override
    public void run() {
        AppCacheScanner.sumFileSizes(queue);
    }
}
