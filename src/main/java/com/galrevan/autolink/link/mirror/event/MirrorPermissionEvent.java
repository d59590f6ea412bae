/*
 * Two flags, both false by default, set through chained setters that return this. The fields are
 * package-private, so same-package code can bypass the setters.
 */
package com.galrevan.autolink.link.mirror.event;

public class MirrorPermissionEvent {
    boolean isPhoneMirror;
    boolean isWeChat;


    public boolean isPhoneMirror() {
        return isPhoneMirror;
    }

    public MirrorPermissionEvent setPhoneMirror(boolean phoneMirror) {
        isPhoneMirror = phoneMirror;
        return this;
    }

    public boolean isWeChat() {
        return isWeChat;
    }

    public MirrorPermissionEvent setWeChat(boolean weChat) {
        isWeChat = weChat;
        return this;
    }
}
