/*
 * Lazily creates one scheduled thread pool with five core threads made by PoolThreadFactory and
 * shares it across the process. getInstance is synchronized, so concurrent first calls still
 * create a single pool.
 */
package com.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorHolder {
    private static ExecutorHolder instance;
    private ScheduledExecutorService executor;

    private ExecutorHolder() {
        executor = new ScheduledThreadPoolExecutor(5, new PoolThreadFactory(this));
    }

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }

    public ScheduledExecutorService getExecutor() {
        return executor;
    }
}
