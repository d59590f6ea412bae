/*
 * The video a recorder encodes: size, bit rate, frame rate and MIME type.
 */
package com.galrevan.link.mirror.record;

public class RecordParam {
    public int width;
    public int height;
    public int bitRate;
    public int frameRate;
    public String mime;

    public RecordParam(int width, int height, int bitRate, int frameRate, String mime) {
        this.width = width;
        this.height = height;
        this.bitRate = bitRate;
        this.frameRate = frameRate;
        this.mime = mime;
    }
}
