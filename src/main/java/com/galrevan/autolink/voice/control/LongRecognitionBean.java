/*
 * Result of one long recognition pass: the partial text, the final text and a timeout flag, all
 * fixed at construction and exposed through getters with no setters.
 */
package com.galrevan.autolink.voice.control;

public class LongRecognitionBean {
    String finalText;
    String partText;
    boolean isTimeout;


    /**
     * Takes partText before finalText, the reverse of the field order, so swapped arguments still
     * compile but mix the two texts up.
     */
    public LongRecognitionBean(String partText, String finalText, boolean isTimeout) {
        this.partText = partText;
        this.finalText = finalText;
        this.isTimeout = isTimeout;
    }

    public String getFinalText() {
        return finalText;
    }

    public String getPartText() {
        return partText;
    }

    public boolean isTimeout() {
        return isTimeout;
    }

    @Override
    public String toString() {
        return "LongRecognitionBean{" +
                "finalText='" + finalText + '\'' +
                ", partText='" + partText + '\'' +
                ", isTimeout=" + isTimeout +
                '}';
    }
}
