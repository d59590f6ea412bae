/*
 * Stand-in for Luban's compress listener (top.zibin.luban, published only on JCenter, which is gone):
 * called on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
