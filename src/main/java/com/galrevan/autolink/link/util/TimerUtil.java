/*
 * Runs a listener callback repeatedly on a java.util.Timer background thread after a delay, and
 * stops on exit. The listener is read each time the task runs, so it can be set or replaced after
 * the timer starts.
 */
package com.galrevan.autolink.link.util;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtil {

    private OnScheduleListener mListener;

    private Timer timer;

    private TimerTask task;

    public TimerUtil() {
        timer = new Timer();
    }

    /**
     * 开启定时器任务
     *
     * @param delay  后的delay时间执行定时任务
     * @param period 之后每个period时间执行一次定时任务
     */
    public void startTimer(long delay, long period) {
        // Each call makes a new task and replaces the stored reference, so exit cancels only the
        // latest task directly.
        task = new TimerTask() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onSchedule();
                }
            }
        };
        timer.schedule(task, delay, period);
    }

    /**
     * 退出
     */
    public void exit() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so startTimer after exit throws
            // IllegalStateException.
            timer.cancel();
        }
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * 设置定时器监听
     */
    public void setOnScheduleListener(OnScheduleListener listener) {
        mListener = listener;
    }

    public interface OnScheduleListener {
        void onSchedule();
    }

}
