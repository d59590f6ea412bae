/*
 * A resource owner that lives beyond one screen (a module-wide controller).
 */
package com.obmevia.framework.clean.rx;

public interface SuperResControlOwner<T> extends ResControlOwner<T> {
}
