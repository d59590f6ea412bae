/*
 * Log severity levels, each carrying a distinct power-of-two value from 1 to 16.
 */
package com.helper.logging;

/**
 * <p>类描述：日志级别</p>
 */

public enum LogLevel {
    Verbose(1),
    Debug(2),
    Info(4),
    Warn(8),
    Error(16);

    final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
