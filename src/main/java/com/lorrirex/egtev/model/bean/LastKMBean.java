/*
 * Holds two coordinate pairs, BLAT/BLNG and ELAT/ELNG, plus an int type; the coordinates start at
 * 0.0 and type at 0.
 */
package com.lorrirex.egtev.model.bean;

public class LastKMBean {

    /**
     * Field names are upper case, while the accessors use names like getBlat and setBlat.
     */
    private double BLAT = 0.0;
    private double ELNG = 0.0;
    private double ELAT = 0.0;
    private double BLNG = 0.0;
    private int type;


    public double getBlat() {
        return BLAT;
    }

    public void setBlat(double blat) {
        this.BLAT = blat;
    }

    public double getElng() {
        return ELNG;
    }

    public void setElng(double elng) {
        this.ELNG = elng;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getElat() {
        return ELAT;
    }

    public void setElat(double elat) {
        this.ELAT = elat;
    }

    public double getBlng() {
        return BLNG;
    }

    public void setBlng(double blng) {
        this.BLNG = blng;
    }


    /**
     * Prints the four coordinates as {name==value} groups joined by commas, for example
     * {blat==0.0},{elng==0.0},{elat==0.0},{blng==0.0}; type is not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("blat").append("==").append(BLAT).append("}");
        sb.append(",");
        sb.append("{").append("elng").append("==").append(ELNG).append("}");
        sb.append(",");
        sb.append("{").append("elat").append("==").append(ELAT).append("}");
        sb.append(",");
        sb.append("{").append("blng").append("==").append(BLNG).append("}");
        return sb.toString();
    }
}
