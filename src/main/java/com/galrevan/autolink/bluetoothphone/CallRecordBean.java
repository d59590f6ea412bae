/*
 * One call of the phone's call log: the contact's name (null when unknown), the number and the
 * call type (CallLog.Calls incoming, outgoing, missed, ...).
 */
package com.galrevan.autolink.bluetoothphone;

public class CallRecordBean {
    private String name;
    private String num;
    private int type;

    public CallRecordBean(String name, String num, int type) {
        this.name = name;
        this.num = num;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
