/*
 * Marks a listener of the speech engines that follows their status (wake-up, recognition).
 */
package com.galrevan.autolink.voice.recognization;

public interface IStatus {
}
