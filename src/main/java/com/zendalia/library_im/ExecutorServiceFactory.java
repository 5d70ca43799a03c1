/*
 * Keeps two single-thread pools: one runs one-off tasks in submission order and the other repeats
 * tasks at a fixed rate. `initBossLoopGroup` swaps in fresh pools. The two `exec` methods build
 * their pool lazily when none exists, so calling init first is optional. Every method is
 * `synchronized` on the instance, so creating, using and shutting down pools never interleave.
 * After `destroy`, the next `exec` call builds a new pool.
 */
package com.zendalia.library_im;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class ExecutorServiceFactory {

    //非定时任务线程池
    private ExecutorService bossPool;

    //定时任务线程池
    private ScheduledExecutorService executorServicePool;

    public synchronized void initBossLoopGroup() {
        // Shuts down any earlier pools first, so re-initialising never leaves their old
        // threads running.
        destroyBossLoopGroup();
        destroyExecutorServicePool();
        bossPool = Executors.newSingleThreadExecutor();
        // Passing `false` makes the OkHttp factory create non-daemon threads, so this pool's
        // thread can keep the process alive until it is shut down.
        executorServicePool = new ScheduledThreadPoolExecutor(1, Util.threadFactory("okhttp websokect interval pingpong", false));
    }

    public synchronized void execBossTask(Runnable task) {
        // Lazy creation means tasks submitted after a destroy still run, on a new pool.
        if (bossPool == null) bossPool = Executors.newSingleThreadExecutor();
        bossPool.execute(task);
    }

    public synchronized void execHeartbeatTask(Runnable task, long initialDelay) {
        if (executorServicePool == null) executorServicePool = new ScheduledThreadPoolExecutor(1, Util.threadFactory("okhttp websokect head pingpong", false));
        // `initialDelay` serves as both the first delay and the period in milliseconds; 10000 runs
        // the task at 10 s, 20 s, 30 s and so on. Each call adds one more repeating task, and only
        // shutting the pool down stops them.
        executorServicePool.scheduleAtFixedRate(task, initialDelay, initialDelay, TimeUnit.MILLISECONDS);
    }

    public synchronized void destroyBossLoopGroup() {
        if (bossPool != null) {
            try {
                // `shutdownNow` interrupts the running task and drops queued ones instead of
                // waiting for them.
                bossPool.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // The field is cleared even if shutdown throws, so the next `exec` call always
                // creates a new pool.
                bossPool = null;
            }
        }
    }

    public synchronized void destroyExecutorServicePool() {
        if (executorServicePool != null) {
            try {
                executorServicePool.shutdownNow();
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                executorServicePool = null;
            }
        }
    }

    public synchronized void destroy() {
        destroyBossLoopGroup();
        destroyExecutorServicePool();
    }

}
