/*
 * Callback that decides, per file path, whether a compression runs.
 */
package com.obmevia.luban.compress;

/**
 * 是否压缩回调
 */

public interface CompressionPredicate {

    boolean apply(String path);
}
