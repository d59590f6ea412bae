/*
 * The price of a configured car: guide, option and total prices, deposit amounts, the chosen
 * exterior, interior and wheel with their pictures and prices, and the chosen options.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only getters are offered, so an instance keeps the prices it was built or deserialized with; the
 * option list holds a nested type that is also Serializable, which Java serialization of the whole
 * object needs, since every element reached from a serialized field must be serializable.
 */
public class BigOrderCoin implements Serializable {

    private String carSeriesCode;
    private String carSeriesPublicityName;
    private String carCode;
    private String carPublicityName;
    private String carColorId;
    private String carColorName;
    /**
     * Exterior, interior and wheel each carry two separate image strings here (exteriorIcon and
     * carExteriorPicture, interiorIcon and carInteriorPicture, wheelPicture and carWheelPicture),
     * so a caller must pick the field it needs.
     */
    private String exteriorIcon;
    /**
     * Every price in this class is a String, so adding exteriorPrice, interiorPrice, wheelPrice
     * and option prices needs them parsed first; a missing one stays null.
     */
    private String exteriorPrice;
    private String carExteriorPicture;
    private String carIncolorId;
    private String carIncolorName;
    private String interiorIcon;
    private String interiorPrice;
    private String carInteriorPicture;
    private String carWheelId;
    private String carWheelName;
    private String wheelPicture;
    private String wheelPrice;
    private String carWheelPicture;
    /**
     * guidePrice, countPrice, amount, bigBuyPrise and orderAmount are returned as stored; no
     * method here derives one from the others, so any total shown comes straight from these
     * fields.
     */
    private String guidePrice;
    private String countPrice;
    private String amount;
    private String bigBuyPrise;
    private String orderAmount;
    /**
     * Stays null when absent; the getter returns this list itself, not a copy.
     */
    private List<CarTypeOptionListDTO> carTypeOptionList;

    public String getCarSeriesCode() {
        return carSeriesCode;
    }

    public String getCarSeriesPublicityName() {
        return carSeriesPublicityName;
    }

    public String getCarCode() {
        return carCode;
    }

    public String getCarPublicityName() {
        return carPublicityName;
    }

    public String getCarColorId() {
        return carColorId;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public String getExteriorIcon() {
        return exteriorIcon;
    }

    public String getExteriorPrice() {
        return exteriorPrice;
    }

    public String getCarExteriorPicture() {
        return carExteriorPicture;
    }

    public String getCarIncolorId() {
        return carIncolorId;
    }

    public String getCarIncolorName() {
        return carIncolorName;
    }

    public String getInteriorIcon() {
        return interiorIcon;
    }

    public String getInteriorPrice() {
        return interiorPrice;
    }

    public String getCarInteriorPicture() {
        return carInteriorPicture;
    }

    public String getCarWheelId() {
        return carWheelId;
    }

    public String getCarWheelName() {
        return carWheelName;
    }

    public String getWheelPicture() {
        return wheelPicture;
    }

    public String getWheelPrice() {
        return wheelPrice;
    }

    public String getCarWheelPicture() {
        return carWheelPicture;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getCountPrice() {
        return countPrice;
    }

    public String getAmount() {
        return amount;
    }

    public String getBigBuyPrise() {
        return bigBuyPrise;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public List<CarTypeOptionListDTO> getCarTypeOptionList() {
        return carTypeOptionList;
    }

    /**
     * One chosen item of the configuration (type 1 exterior, 2 wheel, 3 interior, else an option):
     * name, picture and price.
     */
    public static class CarTypeOptionListDTO implements Serializable {

        private String id;
        /**
         * An int, so a missing type reads as 0, which falls into the else case of an option rather
         * than any of 1, 2 or 3.
         */
        private int type;
        private String optionalPackCn;
        private String optionalPackPicture;
        private String optionalPackPrice;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        /**
         * Unlike the outer class, the item has setters for type, name, picture and price, so code
         * can build or change an item; the id has no setter.
         */
        public void setType(int type) {
            this.type = type;
        }

        public String getOptionalPackCn() {
            return optionalPackCn;
        }

        public void setOptionalPackCn(String optionalPackCn) {
            this.optionalPackCn = optionalPackCn;
        }

        public String getOptionalPackPicture() {
            return optionalPackPicture;
        }

        public void setOptionalPackPicture(String optionalPackPicture) {
            this.optionalPackPicture = optionalPackPicture;
        }

        public String getOptionalPackPrice() {
            return optionalPackPrice;
        }

        public void setOptionalPackPrice(String optionalPackPrice) {
            this.optionalPackPrice = optionalPackPrice;
        }
    }
}
