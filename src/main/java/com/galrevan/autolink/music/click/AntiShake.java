/*
 * The click debouncer the music lists' adapters each hold.
 */
package com.galrevan.autolink.music.click;

public class AntiShake {
}
