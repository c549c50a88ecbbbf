// Stand-in for the nadal watch SDK's calendar event change the watch reports (code, id, switch, time, cycle) (com.yc.nadalsdk.bean.transaction.AbstractTransactionBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public abstract class AbstractTransactionBean {
    private int transactionCode;
    private long transactionId;
    private boolean enable;
    private int timestamp;
    private int cycle;

    public AbstractTransactionBean() {}

    public AbstractTransactionBean(int transactionCode, long transactionId) {
        this.transactionCode = transactionCode;
        this.transactionId = transactionId;
    }

    public void setTransactionCode(int transactionCode) { this.transactionCode = transactionCode; }

    public void setTransactionId(long transactionId) { this.transactionId = transactionId; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public void setTimestamp(int timestamp) { this.timestamp = timestamp; }

    public void setCycle(int cycle) { this.cycle = cycle; }
}
