package com.obmevia.luban.compress;

import java.io.File;

/**
 * 压缩监听
 * 返回的参数是压缩后的文件
 */
public interface OnCompressListener {
    /**
     * Fired when the compression is started, override to handle in your own code
     */

    void onStart();

    /**
     * Fired when a compression returns successfully, override to handle in your own code
     */
    void onSuccess(File file);

    /**
     * Fired when a compression fails to complete, override to handle in your own code
     */
    void onError(Throwable e);
}
