/*
 * Single-method callback; implementers are notified through sleepEnd, which takes and returns
 * nothing.
 */
package com.galrevan.autolink.base;

public interface SleepListener {

    void sleepEnd();
}
