/*
 * Carries a fun string and a key count. The one-argument constructor leaves keyCount at 0, so 0
 * also means the count was not given.
 */
package com.galrevan.autolink.link.mirror.event;

public class GameEvent {

    private String fun;
    private int keyCount;

    public GameEvent(String fun) {
        this.fun = fun;
    }

    /**
     * Use this constructor when the count matters; fun is stored as passed, null included.
     */
    public GameEvent(String fun, int keyCount) {
        this.fun = fun;
        this.keyCount = keyCount;
    }

    public String getFun() {
        return fun;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public int getKeyCount() {
        return keyCount;
    }

    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
    }

    @Override
    public String toString() {
        return "GameEvent{" +
                "fun='" + fun + '\'' +
                ", keyCount=" + keyCount +
                '}';
    }
}
