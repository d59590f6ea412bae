/*
 * Part of the Huawei ScanKit stand-in: thrown when a code picture can't be built.
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
