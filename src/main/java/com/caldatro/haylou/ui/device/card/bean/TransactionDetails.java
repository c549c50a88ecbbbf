/*
 * Holds one transaction record: serial number, overdraft amount, transaction amount, type code,
 * client number and time. The constructor fills all six fields and each has a plain getter and
 * setter, so a record stays mutable. The type constants are two-digit strings, the same type as
 * the type field.
 */
package com.caldatro.haylou.ui.device.card.bean;

/**
 * <br>transaction record
 */
public class TransactionDetails {

    //recharge
    public static final String RECHARGE_RECORD = "02";

    //bus card record
    public static final String BUS_CARD_RECORD = "06";

    //metro card record
    public static final String METRO_CARD_RECORD = "09";

    private String serialNo;
    /**
     * Both amounts are plain ints with no range check, so zero or negative values are kept as
     * given.
     */
    private int overdraftAmount;
    private int transasAmount;
    /**
     * Checking this against RECHARGE_RECORD, BUS_CARD_RECORD or METRO_CARD_RECORD needs equals
     * rather than ==, since both sides are Strings.
     */
    private String transasType;
    private String clientNo;
    private long transasTime;

    /**
     * Argument order is easy to swap silently: the two ints are overdraft first, then transaction
     * amount, and the two Strings after them are type, then client number.
     */
    public TransactionDetails(String serialNo, int overdraftAmount, int transasAmount, String transasType, String clientNo, long transasTime) {
        this.serialNo = serialNo;
        this.overdraftAmount = overdraftAmount;
        this.transasAmount = transasAmount;
        this.transasType = transasType;
        this.clientNo = clientNo;
        this.transasTime = transasTime;
    }

    public String getClientNo() {
        return clientNo;
    }

    public int getOverdraftAmount() {
        return overdraftAmount;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getTransasAmount() {
        return transasAmount;
    }

    public long getTransasTime() {
        return transasTime;
    }

    public String getTransasType() {
        return transasType;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public void setOverdraftAmount(int overdraftAmount) {
        this.overdraftAmount = overdraftAmount;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTransasAmount(int transasAmount) {
        this.transasAmount = transasAmount;
    }

    public void setTransasTime(long transasTime) {
        this.transasTime = transasTime;
    }

    public void setTransasType(String transasType) {
        this.transasType = transasType;
    }

    @Override
    public String toString() {
        // Lists all six fields, with Strings in quotes, e.g. serialNo='A1'.
        return "TransactionDetails{" +
                "serialNo='" + serialNo + '\'' +
                ", overdraftAmount=" + overdraftAmount +
                ", transasAmount=" + transasAmount +
                ", transasType='" + transasType + '\'' +
                ", clientNo='" + clientNo + '\'' +
                ", transasTime=" + transasTime +
                '}';
    }
}
