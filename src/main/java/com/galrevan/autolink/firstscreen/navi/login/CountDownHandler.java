/*
 * Runs a once-per-second countdown for each string key on a java.util.Timer and reports each
 * remaining second to the listener registered under that key. Callers register a listener with
 * addListener, then call start with the same key and a number of seconds. Each tick reports the
 * current value and then decrements it; at zero the tick reports 0 and cancels that key's timer.
 * remainSecond is one field shared by every key, and isReady reads it.
 */
package com.galrevan.autolink.firstscreen.navi.login;

import android.view.View;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class CountDownHandler {
    private static CountDownHandler countDownHandler = null;

    private CountDownListener countDownListener;

    /**
     * Public, so other code can read or set the count directly; the task of every running key
     * decrements this same value.
     */
    public volatile int remainSecond;
    private Timer timer;
    private TimerTask timerTask;
    private View view;

    private HashMap<String, Timer> timerMap;
    private HashMap<String, CountDownListener> downListenerHashMap;

    public CountDownHandler() {
        timerMap = new HashMap<String, Timer>();
        downListenerHashMap = new HashMap<String, CountDownListener>();
    }

    public static CountDownHandler getInstance() {
        if (countDownHandler == null) {
            synchronized (CountDownHandler.class) {
                if (countDownHandler == null) {
                    countDownHandler = new CountDownHandler();
                }
            }
        }
        return countDownHandler;
    }

    /**
     * Stores the listener under the key and reports the current remainSecond to it at once, so a
     * listener added partway through a count sees the present value.
     */
    public synchronized void addListener(CountDownListener downListener, String timerKey) {
        countDownListener = downListener;
        downListenerHashMap.put(timerKey, downListener);
        downListenerHashMap.get(timerKey).remainSecond(remainSecond);
    }


    /**
     * Any earlier timer under the same key is cancelled before a new one replaces it in timerMap,
     * so restarting a key does not leave two tasks running for it.
     */
    public synchronized void start(int second, final String timerKey) {
        remainSecond = second;

        if (timerMap.get(timerKey) != null) {
            timerMap.get(timerKey).cancel();
        }


        timerTask = new TimerTask() {

            @Override
            public void run() {
                synchronized (CountDownHandler.this) {
                // With second = 3 the listener receives 3, 2, 1 and then 0 on the fourth tick,
                // after which the timer stops. Ticks run on the Timer's own thread, and a listener
                // must already be stored under timerKey.
                if (remainSecond == 0) {
                    timerMap.get(timerKey).cancel();
                    downListenerHashMap.get(timerKey).remainSecond(remainSecond);
                } else {
                    downListenerHashMap.get(timerKey).remainSecond(remainSecond);
                    remainSecond--;
                }
                }
            }
        };


        timer = new Timer();
        // A delay of 0 and a period of 1000 ms make the first report immediate and the rest one
        // second apart.
        timer.schedule(timerTask, 0, 1000);
        timerMap.put(timerKey, timer);
    }

    /**
     * 用于回调倒计时秒数
     */
    public interface CountDownListener {
        void remainSecond(int s);
    }

    /**
     * Cancels the key's timer but keeps remainSecond and the map entries, so isReady stays false
     * if the count was stopped before zero.
     */
    public synchronized void reSetTimer(String timerKey) {
        Timer timer1 = timerMap.get(timerKey);
        if (timer1 != null)
            timer1.cancel();

    }

    /**
     * 用于判断计时是否结束
     */
    public synchronized boolean isReady() {
        return remainSecond == 0;
    }

}
