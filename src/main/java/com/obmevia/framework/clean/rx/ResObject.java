/*
 * A resource that can be released on its own, before its owner goes.
 */
package com.obmevia.framework.clean.rx;

public interface ResObject {
    void release();
}
