package com.ads;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of the shared ExecutorHolder pool.
 */
class PoolThreadFactory implements ThreadFactory {
    PoolThreadFactory(ExecutorHolder holder) {
    }

    @Override
    public Thread newThread(Runnable r) {
        // Each thread gets a default name and takes its daemon flag and priority from the thread
        // that calls this.
        return new Thread(r);
    }
}
