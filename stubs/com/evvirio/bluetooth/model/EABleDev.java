/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a device operation such as finding the watch or its factory reset. */
package com.evvirio.bluetooth.model;

public class EABleDev {
    private DevOps e_ops;

    public DevOps getE_ops() { return e_ops; }

    public void setE_ops(DevOps e_ops) { this.e_ops = e_ops; }

    public enum DevOps {
        start_search_watch, stop_search_watch, restore_factory
    }
}
