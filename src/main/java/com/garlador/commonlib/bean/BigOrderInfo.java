/*
 * The choices of a car type on sale: exteriors, wheels, interiors and options.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each of the four lists holds its own nested type; a list absent from the data stays null, and
 * each getter returns the list itself, so changes a caller makes are seen by every later reader of
 * this object.
 */
public class BigOrderInfo implements Serializable {

    private List<CarTypeExteriorsDTO> carTypeExteriors;
    private List<CarTypeWheelsDTO> carTypeWheels;
    private List<CarTypeInteriorsDTO> carTypeInteriors;
    private List<CarTypeOptionsDTO> carTypeOptions;

    public List<CarTypeExteriorsDTO> getCarTypeExteriors() {
        return carTypeExteriors;
    }

    public List<CarTypeWheelsDTO> getCarTypeWheels() {
        return carTypeWheels;
    }

    public List<CarTypeInteriorsDTO> getCarTypeInteriors() {
        return carTypeInteriors;
    }

    public List<CarTypeOptionsDTO> getCarTypeOptions() {
        return carTypeOptions;
    }

    /** An exterior colour: name, icon, pictures (comma separated) and price. */
    public static class CarTypeExteriorsDTO implements Serializable {

        private String id;
        private String carColorName;
        private String exteriorIcon;
        /**
         * Splitting on commas yields one entry per picture: "a.jpg,b.jpg" gives two, a value with
         * no comma gives one, and a null value cannot be split at all.
         */
        private String carExteriorPicture;
        private String exteriorPrice;

        public String getId() {
            return id;
        }

        public String getCarColorName() {
            return carColorName;
        }

        public String getExteriorIcon() {
            return exteriorIcon;
        }

        public String getCarExteriorPicture() {
            return carExteriorPicture;
        }

        public String getExteriorPrice() {
            return exteriorPrice;
        }
    }

    /** A wheel: name, icon, pictures (comma separated) and price. */
    public static class CarTypeWheelsDTO implements Serializable {

        private String id;
        private String carWheelName;
        /**
         * The wheel keeps wheelPicture alongside carWheelPicture instead of an icon field, unlike
         * the exterior and interior types.
         */
        private String wheelPicture;
        private String carWheelPicture;
        private String wheelPrice;

        public String getId() {
            return id;
        }

        public String getCarWheelName() {
            return carWheelName;
        }

        public String getWheelPicture() {
            return wheelPicture;
        }

        public String getCarWheelPicture() {
            return carWheelPicture;
        }

        public String getWheelPrice() {
            return wheelPrice;
        }
    }

    /** An interior colour: name, icon, pictures (comma separated) and price. */
    public static class CarTypeInteriorsDTO implements Serializable {

        private String id;
        private String carIncolorName;
        private String interiorIcon;
        private String carInteriorPicture;
        private String interiorPrice;

        public String getId() {
            return id;
        }

        public String getCarIncolorName() {
            return carIncolorName;
        }

        public String getInteriorIcon() {
            return interiorIcon;
        }

        public String getCarInteriorPicture() {
            return carInteriorPicture;
        }

        public String getInteriorPrice() {
            return interiorPrice;
        }
    }

    /** An option package: name, picture, price, whether it is required (1) and chosen. */
    public static class CarTypeOptionsDTO implements Serializable {

        private String id;
        private String optionalPackCn;
        private String optionalPackPicture;
        private String optionalPackPrice;
        /**
         * Kept as an int, so a missing value reads as 0, which is not the required value 1.
         */
        private int isRequired;
        /**
         * Unlike the other fields, this flag has a setter, so it can hold a choice that changes
         * after the object is built; as a plain boolean it starts as false unless the data sets
         * it.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getOptionalPackCn() {
            return optionalPackCn;
        }

        public String getOptionalPackPicture() {
            return optionalPackPicture;
        }

        public String getOptionalPackPrice() {
            return optionalPackPrice;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing here ties select to isRequired, so setting a required option (isRequired 1) to
         * false is not blocked by this class.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
