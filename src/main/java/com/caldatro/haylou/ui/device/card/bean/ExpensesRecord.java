/*
 * Row of spending or refund history: a title, an amount as a float, a date as a long and an int
 * status, with SUCCESSFUL = 1 and FAILED = 2 defined as its two named values.
 */
package com.caldatro.haylou.ui.device.card.bean;

import java.io.Serializable;

public class ExpensesRecord implements Serializable {

    public static final int SUCCESSFUL = 1;

    public static final int FAILED = 2;


    private String title;//标题
    private float money;//退款金额
    private long date;//日期
    private int status;//状态



    /**
     * Stores all four values as given. Status is not checked against the two constants, so a value
     * of 3 would be kept.
     */
    public ExpensesRecord(String title, float money, long date, int status) {
        this.title = title;
        this.money = money;
        this.date = date;
        this.status = status;
    }

    public long getDate() {
        return date;
    }

    public float getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Labels itself RechargeRecord and wraps the numeric date in quotes.
        return "RechargeRecord{" +
                "title='" + title + '\'' +
                ", money=" + money +
                ", date='" + date + '\'' +
                ", status=" + status +
                '}';
    }
}
