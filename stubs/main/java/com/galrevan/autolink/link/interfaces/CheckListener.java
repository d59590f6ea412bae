/*
 * Stand-in for the licence check client's listener (see CheckManager): the result, a request to
 * check again, or a network error.
 */
package com.galrevan.autolink.link.interfaces;

public interface CheckListener {
    void notifyCheckResult(boolean isPass);

    void notifyAllowAgain();

    void notifyNetWorkError();
}
