// Stand-in for the nadal watch SDK's calendar limits of the watch (event count, title and content lengths) (com.yc.nadalsdk.bean.transaction.TransactionParam),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionParam {
    private int transactionCode;
    private int maxCount;
    private int titleLength;
    private int contentLength;

    public int getTransactionCode() { return transactionCode; }

    public void setTransactionCode(int transactionCode) { this.transactionCode = transactionCode; }

    public int getMaxCount() { return maxCount; }

    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

    public int getTitleLength() { return titleLength; }

    public void setTitleLength(int titleLength) { this.titleLength = titleLength; }

    public int getContentLength() { return contentLength; }

    public void setContentLength(int contentLength) { this.contentLength = contentLength; }
}
