/*
 * Declares an empty class; it holds no fields and defines no methods.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class StartCounterBean {
}
