/*
 * Row of recharge history holding the card number, the paid amount as an int, the creation time as
 * a long and a recharge type, with RECHARGE_SUCCESSFUL = 1 and RECHARGE_FAILED = 2 as named
 * values.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;

public class RechargeRecord implements Serializable {

    public static final int RECHARGE_SUCCESSFUL = 1;

    public static final int RECHARGE_FAILED = 2;


    private String cardNo;//标题
    private int payAmount;//充值金额
    private long createAt;//日期
    private int rechargeType;//状态


    public RechargeRecord(String cardNo, int payAmount, long createAt, int rechargeType) {
        this.cardNo = cardNo;
        this.payAmount = payAmount;
        this.createAt = createAt;
        this.rechargeType = rechargeType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public long getCreateAt() {
        return createAt;
    }

    /**
     * Widens the stored int to float, so 1500 comes back as 1500.0, while the setter still takes
     * an int.
     */
    public float getPayAmount() {
        return payAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    @Override
    public String toString() {
        // Prints cardNo, payAmount, createAt and rechargeType under the labels title, money, date
        // and status.
        return "RechargeRecord{" +
                "title='" + cardNo + '\'' +
                ", money=" + payAmount +
                ", date='" + createAt + '\'' +
                ", status=" + rechargeType +
                '}';
    }
}
