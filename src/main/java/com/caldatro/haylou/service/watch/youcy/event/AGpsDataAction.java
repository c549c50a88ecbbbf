/*
 * Data callback for the AGPS stream; it ignores each received array.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import rx.functions.Action1;

public final class AGpsDataAction implements Action1<byte[]> {
    @Override
    public void call(byte[] bytes) {//接受返回数据
    }
}
