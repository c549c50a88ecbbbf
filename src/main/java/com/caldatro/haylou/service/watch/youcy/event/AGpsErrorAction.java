/*
 * Error callback for the AGPS response stream; it logs the throwable, formatted by LogUtil.e,
 * under the AGpsEvent tag.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;

import rx.functions.Action1;

public final class AGpsErrorAction implements Action1<Throwable> {
    @Override
    public void call(Throwable throwable) {
        LogUtil.b("AGpsEvent", "\n" + LogUtil.e(throwable));
    }
}
