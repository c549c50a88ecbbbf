/*
 * Completion callback for the AGPS response stream; it only logs completion.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

import rx.functions.Action0;

public final class AGpsCompleteAction implements Action0 {
    @Override
    public void call() {
        LogUtil.b("AGpsEvent", "onCompleted");
    }
}
