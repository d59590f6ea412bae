/*
 * Supplies the image data to compress, along with its path.
 */
package com.obmevia.luban.compress;

import java.io.IOException;
import java.io.InputStream;

/**
 * 输入流
 */
public interface InputStreamProvider {

    /**
     * Each call may open a new stream, and closing it is up to the caller.
     */
    InputStream open() throws IOException;

    String getPath();
}
