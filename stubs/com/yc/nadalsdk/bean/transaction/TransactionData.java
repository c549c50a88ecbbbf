// Stand-in for the nadal watch SDK's calendar events stored on the watch (com.yc.nadalsdk.bean.transaction.TransactionData),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean.transaction;

import java.util.List;

public class TransactionData {
    private List<TransactionDataBean> dataBeanList;
    private int transactionCode;

    public List<TransactionDataBean> getDataBeanList() { return dataBeanList; }

    public void setDataBeanList(List<TransactionDataBean> dataBeanList) { this.dataBeanList = dataBeanList; }

    public int getTransactionCode() { return transactionCode; }

    public void setTransactionCode(int transactionCode) { this.transactionCode = transactionCode; }
}
