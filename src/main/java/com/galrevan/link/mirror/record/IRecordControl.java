package com.galrevan.link.mirror.record;

/**
 * 录制相关的生命周期
 */
public interface IRecordControl {
    /**
     * 开始录制
     */
    void startup();

    /**
     * 停止暂停状态
     */
    void play();

    /**
     * 暂停状态
     */
    void pause();

    /**
     * 关闭录制
     * 释放监听
     */
    void shutdown();
}
