/*
 * Base type of the callbacks through which use cases report results.
 */
package com.obmevia.framework.clean.base;

public interface BaseCallback {
}
