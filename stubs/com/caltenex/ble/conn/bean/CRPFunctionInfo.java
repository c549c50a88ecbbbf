// Stand-in for the CRP watch SDK's display function list (com.caltenex.ble.conn.bean.CRPFunctionInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPFunctionInfo {
    private boolean displayFunction;
    private java.util.List<Integer> functionList;

    public CRPFunctionInfo() {
    }

    public void setDisplayFunction(boolean displayFunction) {
        this.displayFunction = displayFunction;
    }

    public java.util.List<Integer> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(java.util.List<Integer> functionList) {
        this.functionList = functionList;
    }
}
