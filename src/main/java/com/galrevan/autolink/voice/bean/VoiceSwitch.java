/*
 * Has no fields: posted on EventBus, its type alone says the voice input was switched.
 */
package com.galrevan.autolink.voice.bean;

public class VoiceSwitch {
}
