/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a binding step and the user it binds. */
package com.evvirio.bluetooth.model;

public class EABleBindInfo {
    private BindingOps e_ops;
    private String user_id;

    public BindingOps getE_ops() { return e_ops; }

    public void setE_ops(BindingOps e_ops) { this.e_ops = e_ops; }

    public String getUser_id() { return user_id; }

    public void setUser_id(String user_id) { this.user_id = user_id; }

    public enum BindingOps {
        normal_begin, end
    }
}
