/*
 * Stress-test command event that floods the device with data. connect writes a fixed seven-byte
 * frame, and onEvent waits three seconds and then streams 256 packets. When that stream completes,
 * TestEntityCompleteAction calls notifyEventTimeout, which here sends all the packets again, so
 * the rounds repeat with no end condition in this class.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

//压力测试
public class TestEntity extends CmdEventImpl {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void connect() {
        byte[] bytes = new byte[]{0x66, 0x77, 0, 0, 0, 0, 0};
        writeData(0, bytes, 2, false);
    }

    @Override
    public final void onEvent(int event) {
        super.onEvent(event);
        LogUtil.b("xiao", "doEvent====" + this);
        try {
            // Blocks the calling thread for 3 s before sending; an interrupt is only printed, and
            // the send still happens.
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        sendTestPackets();
    }

    @Override
    public final void notifyEventTimeout(int event) {
        super.notifyEventTimeout(event);
        LogUtil.b("xiao", "handleEventTimeout====");
        sendTestPackets();
    }

    // 256 packets of 242 bytes each, every packet filled with its index, one every 100 ms
    public final void sendTestPackets() {
        List<byte[]> dataList = new ArrayList<>();
        // Indices 0 to 255 inclusive give 256 packets; as signed bytes, the values 128 to 255 are
        // stored as -128 to -1.
        for (int i = 0; i <= 255; i++) {
            byte[] data = new byte[242];
            Arrays.fill(data, (byte) (i & 0x000000ff));
            dataList.add(data);
        }
        // zipWith lets one packet through per interval tick, the first at 0 ms, so 256 packets
        // take about 25.5 s; subscribe is given no error handler.
        Flowable.fromIterable(dataList)
                .zipWith(Flowable.interval(0, 100, TimeUnit.MILLISECONDS), new android.support.v4.media.a_2())
                .doOnNext(new TestEntityDataConsumer(this))
                .doOnComplete(new TestEntityCompleteAction(this))
                .subscribe();
    }
}
