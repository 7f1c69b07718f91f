/*
 * Runs background Runnables one at a time on a single low-priority daemon thread, and counts
 * started activities to track whether the app is in the foreground. initialize must be called once
 * with the Application before getInstance; it builds the pool and registers the lifecycle
 * callbacks and a shutdown hook. execute wraps each task with logging and exception catching,
 * gives it an id and queues it. The foreground flag only affects logging, since non-critical tasks
 * are submitted either way.
 */
package com.syrolor.base_project.tools.task;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syrolor.base_project.tools.Tools;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 全局后台任务执行器（带生命周期感知）
 */
public class GlobalTaskExecutor {
    // 配置常量
    private static final int MAX_QUEUE_SIZE = 100; // 最大队列容量
    /**
     * This also applies to the single core thread, because core timeout is enabled below. After 30
     * idle seconds the thread ends, and the factory makes a new one on the next submission.
     */
    private static final long THREAD_KEEP_ALIVE_TIME = 30; // 线程存活时间（秒）

    // 单例实例
    private static volatile GlobalTaskExecutor instance;

    // 状态变量
    private final AtomicBoolean isAppInForeground = new AtomicBoolean(false);
    /**
     * Counts activities between onStart and onStop; the 0-to-1 and 1-to-0 changes mark foreground
     * and background. Starts that happen before initialize are never seen, so initialize must run
     * before the first activity starts.
     */
    private final AtomicInteger activeActivities = new AtomicInteger(0);
    private long taskCounter = 0; // 任务计数器

    // 线程池组件
    private final ThreadPoolExecutor threadPoolExecutor;
    /**
     * Kept as a field so that size and clear work on the pool's own queue. It holds waiting tasks
     * only, not the one running.
     */
    private final BlockingQueue<Runnable> taskQueue;

    /**
     * 初始化执行器
     */
    private GlobalTaskExecutor(Application application) {
        // 创建有界任务队列
        this.taskQueue = new LinkedBlockingQueue<>(MAX_QUEUE_SIZE);

        // With one thread and a queue of 100, a task is rejected once one is running and 100 are
        // waiting. The handler below only logs it, so the task is dropped and execute does not
        // throw.
        this.threadPoolExecutor = new ThreadPoolExecutor(
                1, // 核心线程数（专用单线程）
                1, // 最大线程数
                THREAD_KEEP_ALIVE_TIME, TimeUnit.SECONDS, // 线程空闲存活时间
                taskQueue, // 有界任务队列
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "GlobalTaskThread");
                        thread.setDaemon(true); // 守护线程
                        thread.setPriority(Thread.NORM_PRIORITY - 1); // 降低优先级
                        return thread;
                    }
                },
                (runnable, executor) -> {
                    // 拒绝策略：队列满时记录日志
                    Tools.e("Task rejected: Queue is full");
                }
        );

        // 允许核心线程空闲时销毁
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        // 注册生命周期监听
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: A starts (count 1, foreground), B starts (2), A stops (1), B stops (0,
                // background). Switching between activities therefore does not flip the state.
                if (activeActivities.incrementAndGet() == 1) {
                    onAppForeground();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activeActivities.decrementAndGet() == 0) {
                    onAppBackground();
                }
            }

            // 其他回调留空
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });

        // 注册关闭钩子
        Runtime.getRuntime().addShutdownHook(new Thread(this::shutdown));
    }

    /**
     * 初始化单例
     */
    public static synchronized GlobalTaskExecutor initialize(Application application) {
        // The first call wins. Later calls return the existing instance and ignore their argument,
        // and the lock stops two instances from being built at once.
        if (instance == null) {
            instance = new GlobalTaskExecutor(application);
        }
        return instance;
    }

    /**
     * 获取单例实例
     */
    public static GlobalTaskExecutor getInstance() {
        // Because instance is volatile, this unlocked read sees what initialize published.
        if (instance == null) {
            throw new IllegalStateException("GlobalTaskExecutor not initialized");
        }
        return instance;
    }

    /**
     * 应用进入前台
     */
    private void onAppForeground() {
        isAppInForeground.set(true);
        Tools.d("App moved to foreground");
    }

    /**
     * 应用进入后台
     */
    private void onAppBackground() {
        isAppInForeground.set(false);
        Tools.d("App moved to background");

        // 暂停非关键任务
        pauseNonCriticalTasks();
    }

    /**
     * 提交任务到全局队列
     *
     * @param task       任务内容
     * @param tag        任务标签（用于调试）
     * @param isCritical 是否关键任务
     */
    public synchronized long execute(Runnable task, String tag, boolean isCritical) {
        // 应用在后台且非关键任务时记录日志，任务仍会正常提交
        if (!isAppInForeground.get() && !isCritical) {
            Tools.d("App is in background, delaying non-critical task: " + tag);
        }

        // 生成任务ID
        long taskId = System.currentTimeMillis() + taskCounter++;

        // 包装任务，添加异常处理和日志
        Runnable wrappedTask = () -> {
            // Only Exception is caught, so a failing task is logged and the next one still runs.
            // An Error still propagates out of the worker.
            try {
                Tools.d("Task " + taskId + " (" + tag + ") started");
                task.run();
                Tools.d("Task " + taskId + " (" + tag + ") completed");
            } catch (Exception e) {
                Tools.e("Task " + taskId + " (" + tag + ") failed: " + e.toString());
            }
        };

        // 提交到线程池
        try {
            threadPoolExecutor.execute(wrappedTask);
            Tools.d("Task " + taskId + " (" + tag + ") added to queue. Current size: " + taskQueue.size());
        } catch (Exception e) {
            Tools.e("Failed to add task " + taskId + " (" + tag + ") to queue：" + e.toString());
        }

        // The id is the current time in milliseconds plus the counter. For example, time 1000 with
        // counter 5 gives 1005 and leaves the counter at 6.
        return taskId;
    }

    /**
     * 暂停非关键任务（仅记录日志）
     */
    public void pauseNonCriticalTasks() {
        Tools.d("Pausing non-critical tasks");
    }

    /**
     * 恢复被暂停的任务（仅记录日志）
     */
    public void resumePausedTasks() {
        Tools.d("Resuming paused tasks");
    }

    /**
     * 取消所有待处理任务
     */
    public boolean cancelPendingTasks() {
        // Only queued tasks are removed; a task already running finishes. The result is true when
        // at least one task was waiting.
        int pendingTaskCount = taskQueue.size();
        taskQueue.clear();
        Tools.d("Canceled " + pendingTaskCount + " pending tasks");
        return pendingTaskCount > 0;
    }

    /**
     * 安全关闭执行器
     */
    public void shutdown() {
        Tools.d("Shutting down executor. Pending tasks: " + taskQueue.size());

        // 尝试平滑关闭
        threadPoolExecutor.shutdown();

        // After shutdown, new submissions go to the rejection handler while queued tasks still
        // run. If 5 seconds pass first, shutdownNow interrupts the worker and discards what is
        // left.
        try {
            // 等待现有任务完成（最多等待5秒）
            if (!threadPoolExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                // 超时后强制关闭
                threadPoolExecutor.shutdownNow();
            }

        } catch (InterruptedException e) {
            // 中断时强制关闭
            threadPoolExecutor.shutdownNow();

            // Restores the interrupt flag that was cleared when InterruptedException was thrown,
            // so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 获取当前队列状态
     */
    public int getQueueSize() {
        return taskQueue.size();
    }
}
