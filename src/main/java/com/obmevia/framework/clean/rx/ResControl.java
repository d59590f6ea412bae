/*
 * A resource kept until its owner releases it, such as a running request's subscription.
 */
package com.obmevia.framework.clean.rx;

public interface ResControl {
    void release();
}
