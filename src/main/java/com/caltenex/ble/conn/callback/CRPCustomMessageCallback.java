/*
 * Callback for a custom message registration sent in sub-packages, plus its configuration.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPCustomMessageConfigInfo;
import com.caltenex.ble.conn.bean.CRPCustomMessageRegisterInfo;

public interface CRPCustomMessageCallback {
    void onRegisterError(int subPkgFlag, int rev);

    /**
     * Success and entry reports carry both the current sub-package flag and the next sub-package
     * index.
     */
    void onRegisterSuccess(int currSubPkgFlag, int nextSubPkgIndex, int rev);

    void onRegisterEntry(int currSubPkgFlag, int nextSubPkgIndex, CRPCustomMessageRegisterInfo registerInfo);

    void onConfig(CRPCustomMessageConfigInfo configInfo);
}
