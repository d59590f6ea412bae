/*
 * One JSON record for the car's voice channel, posted on EventBus; AudioService sends the map as
 * JSON on the voicedata channel.
 */
package com.galrevan.autolink.voice.bean;

import java.util.Map;

public class VoiceDataBean2 {
    private Map<String, Object> messageMap;

    public VoiceDataBean2(Map<String, Object> messageMap) {
        this.messageMap = messageMap;
    }

    public Map<String, Object> getMessageMap() {
        return messageMap;
    }
}
