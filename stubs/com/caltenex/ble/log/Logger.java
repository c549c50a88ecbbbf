// Stand-in for the CRP watch SDK's log sink (com.caltenex.ble.log.Logger), not served by the registry.
package com.caltenex.ble.log;

public interface Logger {
    void d(String msg);

    void i(String msg);

    void e(String msg);
}
