package com.caldatro.haylou.ui.device.card.bean;

import java.util.List;

/**
 * A city card's fees as the card server gives them: card fees in cents, the top-up amounts on offer
 * (as text) and whether a promotion applies ("0": none).
 */
public class CardRecharge {
    private int normal_card_fee;
    private int promotion_card_fee;
    private String promotion_flag;
    private String phone;
    private List<String> normal_topup_fee;
    private List<String> promotion_topup_fee;

    public int getNormal_card_fee() {
        return normal_card_fee;
    }

    public int getPromotion_card_fee() {
        return promotion_card_fee;
    }

    public String getPromotion_flag() {
        return promotion_flag;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getNormal_topup_fee() {
        return normal_topup_fee;
    }

    public List<String> getPromotion_topup_fee() {
        return promotion_topup_fee;
    }
}
