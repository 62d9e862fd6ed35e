/*
 * Holds two shared executors; artwork file reads queue on the single thread and run one at a time
 * in submission order.
 */
package com.garrorel.audioplayer.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    public static ExecutorService singleFileIO = Executors.newSingleThreadExecutor();
    /**
     * Threads are created only on demand and end after one idle minute; waiting tasks sit in an
     * unbounded queue.
     */
    public static ExecutorService databaseIO = new ThreadPoolExecutor(0, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue<>());

}
