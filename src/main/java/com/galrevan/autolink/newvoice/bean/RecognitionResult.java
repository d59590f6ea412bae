/*
 * Mutable holder for one recognition outcome. It keeps the content and type, an optional list of
 * types, the recognized text and a raw JSONArray of results, each set by a constructor or a
 * setter.
 */
package com.galrevan.autolink.newvoice.bean;

import java.util.List;

import org.json.JSONArray;

public class RecognitionResult {
    private String VoiceContent;
    private String VoiceType;
    private String VoiceText;
    private List<String> VoiceTypes;
    /**
     * Stored and returned as the same reference, so changes made through getResults show up in
     * this object.
     */
    private JSONArray results;

    public RecognitionResult() {
    }

    /**
     * Leaves VoiceText, VoiceTypes and results null until their setters run.
     */
    public RecognitionResult(String voiceContent, String voiceType) {
        VoiceContent = voiceContent;
        VoiceType = voiceType;
    }

    /**
     * The list reference is kept as passed, not copied.
     */
    public RecognitionResult(String voiceContent, String voiceType, List<String> VoiceTypes) {
        VoiceContent = voiceContent;
        VoiceType = voiceType;
        this.VoiceTypes = VoiceTypes;
    }

    public List<String> getVoiceTypes() {
        return VoiceTypes;
    }

    public void setVoiceTypes(List<String> voiceTypes) {
        VoiceTypes = voiceTypes;
    }

    public String getVoiceContent() {
        return VoiceContent;
    }

    public void setVoiceContent(String voiceContent) {
        VoiceContent = voiceContent;
    }

    public String getVoiceType() {
        return VoiceType;
    }

    public void setVoiceType(String voiceType) {
        VoiceType = voiceType;
    }

    public String getVoiceText() {
        return VoiceText;
    }

    public void setVoiceText(String voiceText) {
        VoiceText = voiceText;
    }

    public JSONArray getResults() {
        return results;
    }

    public void setResults(JSONArray results) {
        this.results = results;
    }
}
