/*
 * Holds the details of one order: an id, a price and a currency kept as text, a type code, a
 * voiceBroastCount and a validity window given by validFrom and validTo. There is no logic beyond
 * the accessors and a toString that prints every field.
 */
package com.prisavan.ai.model;

public class AiOrderInfo {
    private String orderId;
    /**
     * price is a String, so any arithmetic or comparison needs parsing first; currency is free
     * text with no check either.
     */
    private String price;
    private String currency;
    private int type;
    private int voiceBroastCount;
    /**
     * Nothing here checks that validFrom is not after validTo or compares either value with the
     * current time. Every primitive field defaults to 0 when unset.
     */
    private long validFrom;
    private long validTo;

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public long getValidTo() {
        return validTo;
    }

    public int getVoiceBroastCount() {
        return voiceBroastCount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public void setVoiceBroastCount(int voiceBroastCount) {
        this.voiceBroastCount = voiceBroastCount;
    }

    @Override
    public String toString() {
        return "AiOrderInfo{" +
                "orderId='" + orderId + '\'' +
                ", price='" + price + '\'' +
                ", currency='" + currency + '\'' +
                ", type=" + type +
                ", voiceBroastCount=" + voiceBroastCount +
                ", validFrom=" + validFrom +
                ", validTo=" + validTo +
                '}';
    }
}
