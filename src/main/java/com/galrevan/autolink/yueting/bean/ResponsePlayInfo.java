/*
 * EventBus event: the play information changed; skip tells a user's pick from the list moving on.
 */
package com.galrevan.autolink.yueting.bean;

public class ResponsePlayInfo {

    boolean skip;

    public ResponsePlayInfo(boolean skip) {
        this.skip = skip;
    }

    public boolean isSkip() {
        return skip;
    }
}
