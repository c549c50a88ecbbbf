/*
 * Door card model: a list of Card entries, each with appCode, remark, aid and an enabled flag,
 * plus four style constants.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;
import java.util.List;

public class DoorCard implements Serializable {
    /**
     * The style values run from 0 to 2, with -1 as the default. Nothing in this class reads them.
     */
    public static final int STYLE_PURPLE = 0;
    public static final int STYLE_GREEN = 1;
    public static final int STYLE_ORANGE = 2;
    public static  final  int STYLE_DEFAULT = -1;
    private List<Card> list;


    public List<Card> getList() {
        return list;
    }

    public void setList(List<Card> list) {
        this.list = list;
    }

    /**
     * Inner, non-static class, so creating a Card needs a DoorCard instance.
     */
    public class Card implements Serializable {

        public String appCode;
        public String remark;
        public String aid;
        public boolean isEnable;




        @Override
        public String toString() {
            return "Card{" +
                    "appCode='" + appCode + '\'' +
                    ", remark='" + remark + '\'' +
                    ", aid='" + aid + '\'' +
                    ", isEnable=" + isEnable +
                    '}';
        }
    }
}
