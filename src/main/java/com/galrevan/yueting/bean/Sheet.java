/*
 * One song sheet of the user: id, name, number of songs and whether it is the default sheet (1).
 */
package com.galrevan.yueting.bean;

public class Sheet {

    String id;
    String name;
    int count;
    int isDefault;

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
