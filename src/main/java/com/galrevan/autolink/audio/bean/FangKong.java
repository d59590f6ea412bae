/*
 * A key command from the car (steering-wheel or head-unit key): its command text and type, posted
 * on EventBus by AudioService.
 */
package com.galrevan.autolink.audio.bean;

public class FangKong {
    private String command;
    private int type;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
