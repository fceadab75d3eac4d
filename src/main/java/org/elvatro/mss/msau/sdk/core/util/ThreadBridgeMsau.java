package org.elvatro.mss.msau.sdk.core.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.elvatro.mss.msau.sdk.context.Factory;

/**
 * Utility class to manage thread execution in the MSAU SDK.
 * Provides a bridge between background executors and callback executors.
 */
public class ThreadBridgeMsau {

    private static ThreadBridgeMsau instance;
    private final String TAG = getClass().getName();
    private final Executor callbackExecutor;
    private final ExecutorService coreExecutor;

    /**
     * Private constructor to enforce singleton pattern.
     *
     * @param callbackExecutor The executor for callback execution
     */
    private ThreadBridgeMsau(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
        // With a single thread, runAsync work runs one task at a time in submission order, so a
        // long task delays the ones after it.
        this.coreExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Gets the singleton instance of ThreadBridgeMsau.
     *
     * @return The ThreadBridgeMsau instance
     * @throws IllegalStateException if not initialized
     */
    public static ThreadBridgeMsau getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ThreadBridgeMsau not initialized. Call init() first. " +
                    "ThreadBridgeMsau.init(runnable -> new Handler(Looper.getMainLooper()).post(runnable));");
        }
        return instance;
    }

    /**
     * Initializes the ThreadBridgeMsau with a callback executor.
     *
     * @param callbackExecutor The executor for callback execution
     */
    public synchronized static void init(Executor callbackExecutor) {
        // Calling init again replaces the instance, along with its core executor and callback
        // executor.
        instance = new ThreadBridgeMsau(callbackExecutor);
    }

    /**
     * Gets the core executor used for background operations.
     *
     * @return The ExecutorService for core operations
     */
    public ExecutorService getCoreExecutor() {
        return coreExecutor;
    }

    /**
     * Executes work on the core thread and delivers the result on the callback thread.
     *
     * @param work     The work to execute
     * @param callback The callback to deliver results to
     * @param <T>      The type of result
     */
    public <T> void runAsync(
            Consumer<Consumer<T>> work,
            Consumer<T> callback) {
        try {
            // Every stage catches and logs its own exceptions, so nothing reaches the caller. Once
            // shutdown has run, execute rejects the task, and that is only logged.
            coreExecutor.execute(() -> {
                try {
                    // The work decides when to deliver a result. Each call to this consumer posts
                    // one callback, and if the consumer is never called, no callback runs.
                    work.accept(res -> {
                        try {
                            callbackExecutor.execute(() -> {
                                try {
                                    callback.accept(res);
                                } catch (Exception e) {
                                    Factory.getLogger().error(TAG, e);
                                }
                            });
                        } catch (Exception e) {
                            Factory.getLogger().error(TAG, e);
                        }
                    });
                } catch (Exception e) {
                    Factory.getLogger().error(TAG, e);
                }
            });
        } catch (Exception e) {
            Factory.getLogger().error(TAG, e);
        }
    }

    /**
     * Executes work in a new thread and delivers the result on the callback thread.
     *
     * @param work     The work to execute
     * @param callback The callback to deliver results to
     * @param <T>      The type of result
     */
    public <T> void runInNewThread(
            Consumer<Consumer<T>> work,
            Consumer<T> callback
    ) {
        // This starts a separate thread on every call, outside coreExecutor, so shutdown does not
        // stop it and it does not wait behind queued runAsync work.
        new Thread(() -> {
            try {
                work.accept(res -> {
                    try {
                        callbackExecutor.execute(() -> {
                            try {
                                callback.accept(res);
                            } catch (Exception e) {
                                Factory.getLogger().error(TAG, e);
                            }
                        });
                    } catch (Exception e) {
                        Factory.getLogger().error(TAG, e);
                    }
                });
            } catch (Exception e) {
                Factory.getLogger().error(TAG, e);
            }
        }).start();
    }

    /**
     * Shuts down the core executor, stopping all running tasks.
     */
    public void shutdown() {
        // This interrupts the running task and drops queued ones. Any later runAsync call is
        // rejected and only logged.
        coreExecutor.shutdownNow();
    }
}
