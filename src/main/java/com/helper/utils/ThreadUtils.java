/*
 * Runs code on the main thread, or a task on a single background thread after a delay, its
 * result handed to a consumer.
 */
package com.helper.utils;

import java.util.concurrent.TimeUnit;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }

    public static <T> void executeBySingleWithDelay(ConsumerTask<T> task, long delay, TimeUnit unit) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingleWithDelay(task, delay, unit);
    }

    /** A background task whose result goes to the consumer (which may be null). */
    public abstract static class ConsumerTask<T> extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<T> {

        private final com.blankj.utilcode.util.Utils.Consumer<T> consumer;

        public ConsumerTask(com.blankj.utilcode.util.Utils.Consumer<T> consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onSuccess(T result) {
            if (consumer != null) {
                consumer.accept(result);
            }
        }
    }
}
