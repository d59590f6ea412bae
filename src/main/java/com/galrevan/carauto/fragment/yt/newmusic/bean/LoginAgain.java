/*
 * EventBus event: the music backend no longer knows the music account's login (show the login again).
 */
package com.galrevan.carauto.fragment.yt.newmusic.bean;

public class LoginAgain {
}
