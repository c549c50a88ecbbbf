/*
 * Per-item step of TestEntity's packet stream. It logs each byte array's length and a spaced hex
 * dump, then writes the array through the entity with writeData(0, bytes, 0, false).
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

public final class TestEntityDataConsumer implements Consumer {

    public final TestEntity testEntity;

    public TestEntityDataConsumer(TestEntity event) {
        this.testEntity = event;
    }

    @Override
    public final void accept(Object byteObj) {
        byte[] b = (byte[]) byteObj;
        LogUtil.b("xiao", "bytes:" + b.length + ", data: " + LanguageHandler.bytesToHexSpaced(b));
        testEntity.writeData(0, b, 0, false);
    }
}
