/*
 * Has no fields or methods, so an instance carries information only through its type.
 */
package com.galrevan.autolink.voice.bean;

public class RefreshWakeUpName {
}
