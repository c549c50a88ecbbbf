// Stand-in for the nadal watch SDK's watch's answer to an app deletion of a calendar event (with its state) (com.yc.nadalsdk.bean.transaction.TransactionAppDeleteBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionAppDeleteBean extends AbstractTransactionBean {
    private final int state;

    public TransactionAppDeleteBean(int transactionCode, long transactionId, int state) {
        super(transactionCode, transactionId);
        this.state = state;
    }
}
