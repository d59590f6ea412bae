/*
 * One song sheet of the user: id, name, number of songs, whether it is the default sheet (1) and
 * its place in the user's order (sort); sheets sort by that place.
 */
package com.galrevan.yueting.bean;

public class Sheet implements Comparable<Sheet> {

    String id;
    String name;
    int count;
    int isDefault;
    int sort;

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsDefault() {
        return isDefault;
    }

    @Override
    public int compareTo(Sheet other) {
        return Integer.compare(sort, other.sort);
    }
}
