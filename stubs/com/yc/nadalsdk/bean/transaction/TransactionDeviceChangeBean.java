// Stand-in for the nadal watch SDK's calendar event the watch changed (com.yc.nadalsdk.bean.transaction.TransactionDeviceChangeBean),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

public class TransactionDeviceChangeBean extends AbstractTransactionBean {
}
