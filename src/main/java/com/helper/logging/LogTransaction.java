/*
 * Fluent logging contract in which every method returns a LogTransaction so that calls chain.
 * Callers add tags and messages, formatted text, JSON or a stack trace, then pick normal output or
 * a file, optionally in append mode.
 */
package com.helper.logging;

/**
 * <p>类描述：Log事务控制</p>
 */

public abstract class LogTransaction {
    public abstract LogTransaction tag(String tag);

    public abstract LogTransaction tags(String... tags);

    public abstract LogTransaction msg(Object msg);

    public abstract LogTransaction msgs(Object... msgs);

    public abstract LogTransaction ln();

    public abstract LogTransaction format(String format, Object... args);

    public abstract LogTransaction fmtJSON(String json);

    /**
     * 输出调用栈
     *
     * @param depth 深度
     */
    public abstract LogTransaction stackTrace(int depth);

    public abstract LogTransaction file();

    public abstract LogTransaction out();

    public abstract LogTransaction file(String filename);

    /**
     * 追加输出模式
     *
     * @param append 是否追加输出
     */
    public abstract LogTransaction append(boolean append);
}
