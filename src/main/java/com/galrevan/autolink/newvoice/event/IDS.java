/*
 * String ids shared across the voice flow; each is a plain string, so its exact text is what
 * identifies it.
 */
package com.galrevan.autolink.newvoice.event;

public class IDS {
    public static final String RE_WAKEUP = "re_wakeup";
    public static final String NO_SPEAK = "no_speak";//你还没有说话
    public static final String NO_HANDLE = "no_handle";
    public static final String EXIT = "exit";
    public static final String HELLO = "hello";
    public static final String TRY_AGAIN = "try_again";
    public static final String SEARCH = "search";
    public static final String SET_NAME = "set_name";
    /**
     * Its value is upper case, unlike the others.
     */
    public static final String NOSHIBIE = "NOSHIBIE";
    public static final String NAVI = "navi";
}
