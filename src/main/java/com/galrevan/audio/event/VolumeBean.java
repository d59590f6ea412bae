/*
 * Holds one volume percentage, set at construction and read by getPercent.
 */
package com.galrevan.audio.event;

public class VolumeBean {
    int percent;

    public VolumeBean(int percent){
        this.percent = percent;
    }

    public int getPercent(){
        return percent;
    }
}
