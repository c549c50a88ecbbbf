// Stand-in for the nadal watch SDK's calendar event the watch deleted (com.yc.nadalsdk.bean.transaction.TransactionDeviceDeleteBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionDeviceDeleteBean extends AbstractTransactionBean {

    public TransactionDeviceDeleteBean(int transactionCode, long transactionId) {
        super(transactionCode, transactionId);
    }
}
