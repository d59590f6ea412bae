/*
 * Something that holds resources (subscriptions, controls) and releases them when it goes, usually
 * a presenter tied to a screen's lifecycle.
 */
package com.obmevia.framework.clean.rx;

public interface ResControlOwner<T> {
    void addResControl(ResControl resControl);

    void addResource(T resource);

    void addResource(ResObject resObject);

    void releaseResource();

    void releaseResource(ResObject resObject);
}
