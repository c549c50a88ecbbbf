/*
 * Models one group of traffic cards: a showType label plus a list of Card entries, each holding
 * city, app code, card number, validity, phone, balance and enable flags as public fields. The
 * outer class and Card are both Serializable, and three int constants name card states.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <br>traffic card
 */
public class TrafficCard implements Serializable {
    public final static int OPEN_NOW = 1; //card can be opened now
    public final static int MOVE_IN_NOW = 2;  //card can be moved in now
    public final static int OPENED = 3;  //card already opened

    private String showType;
    private List<Card> list;

    public List<Card> getList() {
        return list;
    }

    public String getShowType() {
        return showType;
    }

    public void setList(List<Card> list) {
        this.list = list;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    @Override
    public String toString() {
        return "TrafficCard{" +
                "showType='" + showType + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Card is a non-static inner class, so creating one needs an enclosing TrafficCard, and
     * serializing a Card also writes that outer instance through the implicit reference.
     */
    public class Card implements Serializable {
        public String cityName;
        public String appCode;
        public String remark;
        public String imgUrl;
        public String orderNo;
        public String aid;
        public String cardNo;
        public String validPeriod;
        public String phone;
        public boolean status;
        public int balance;
        public boolean isEnable;

        @Override
        public String toString() {
            // Prints only city, app code, remark, image URL, AID and enable flag; card number,
            // phone and balance stay out of the output.
            return "Card{" +
                    "cityName='" + cityName + '\'' +
                    ", appCode='" + appCode + '\'' +
                    ", remark='" + remark + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", aid='" + aid + '\'' +
                    ", isEnable=" + isEnable +
                    '}';
        }
    }
}
