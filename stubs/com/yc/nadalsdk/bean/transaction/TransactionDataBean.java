// Stand-in for the nadal watch SDK's calendar event entry (times in seconds) (com.yc.nadalsdk.bean.transaction.TransactionDataBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionDataBean {
    private long transactionId;
    private int transactionCode;
    private String title;
    private String content;
    private long timestamp;
    private boolean enable;
    private int cycle;

    public long getTransactionId() { return transactionId; }

    public void setTransactionId(long transactionId) { this.transactionId = transactionId; }

    public int getTransactionCode() { return transactionCode; }

    public void setTransactionCode(int transactionCode) { this.transactionCode = transactionCode; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    public long getTimestamp() { return timestamp; }

    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public boolean isEnable() { return enable; }

    public void setEnable(boolean enable) { this.enable = enable; }

    public int getCycle() { return cycle; }

    public void setCycle(int cycle) { this.cycle = cycle; }
}
