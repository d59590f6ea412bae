/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.android:matisse, not served): the picker's image
 * loader, which the stand-in picker does not need to call.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
