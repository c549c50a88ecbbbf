// Stand-in for the CRP watch SDK's stock (com.caltenex.ble.conn.bean.CRPStockInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPStockInfo {
    private byte id;
    private String abbreviation;
    private String code;
    private String exchange;
    private String currency;

    public CRPStockInfo() {
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
