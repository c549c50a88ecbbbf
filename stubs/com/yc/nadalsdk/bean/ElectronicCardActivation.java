// Stand-in for the nadal watch SDK's electronic card activation notice (com.yc.nadalsdk.bean.ElectronicCardActivation),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ElectronicCardActivation {
    private int operation;

    public void setOperation(int operation) { this.operation = operation; }
}
