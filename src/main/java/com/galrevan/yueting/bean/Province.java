/*
 * One province of the radio backend: its area code, name and the cover shown on the car screen.
 */
package com.galrevan.yueting.bean;

public class Province {

    String code;
    String name;
    String coverCar;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCoverCar() {
        return coverCar;
    }
}
