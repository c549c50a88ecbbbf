// Stand-in for the nadal watch SDK's watch's answer to an app change of a calendar event (operation and state) (com.yc.nadalsdk.bean.transaction.TransactionAppChangeBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionAppChangeBean extends AbstractTransactionBean {
    private final int operation;
    private final int state;

    public TransactionAppChangeBean(int transactionCode, long transactionId, int operation, int state) {
        super(transactionCode, transactionId);
        this.operation = operation;
        this.state = state;
    }
}
