// Stand-in for the nadal watch SDK's SOS contact query callback (com.yc.nadalsdk.listener.SosCallQueryListener),
// not served by the registry; written from its callers: the contacts or an error code.
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.SosCallInfo;

import java.util.List;

public interface SosCallQueryListener {
    void onSuccess(List<SosCallInfo> sosCallInfoList);

    void onFail(int errorCode);
}
