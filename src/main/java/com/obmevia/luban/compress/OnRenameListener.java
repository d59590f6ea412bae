/*
 * Callback that maps a file path to a new name.
 */
package com.obmevia.luban.compress;

/**
 * 重命名回调接口
 */

public interface OnRenameListener {
    String rename(String filePath);
}
