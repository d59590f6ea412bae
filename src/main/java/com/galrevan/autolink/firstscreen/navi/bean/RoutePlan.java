/*
 * Wraps one float, vale, which is set in the constructor and can be changed later.
 */
package com.galrevan.autolink.firstscreen.navi.bean;

public class RoutePlan {
    float vale;

    public float getVale() {
        return vale;
    }
    public void setVale(float vale) {
        this.vale = vale;
    }
    public RoutePlan(float vale) {
        this.vale = vale;
    }
}
