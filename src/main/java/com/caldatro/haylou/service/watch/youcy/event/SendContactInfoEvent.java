package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

import java.io.UnsupportedEncodingException;

public class SendContactInfoEvent extends CmdEventImpl {
    @Override
    public final String getName2() {
        return "SendContactInfoEvent";
    }

    @Override
    public final void onData(byte[] bytes) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length != 2) {
            return;
        }

        int index = (int) this.args[0];
        final String name = (String) this.args[1];
        try {
            byte[] bytes = name.getBytes("UnicodeBigUnmarked");
            byte[] nameByte = bytes;
            if (bytes.length > 30) {
                nameByte = new byte[30];
                System.arraycopy(bytes, 0, nameByte, 0, 30);
            }

            int count = nameByte.length;
            int packetIndex = 0;
            while (count > 0) {
                if (packetIndex == 0) {
                    byte[] data = null;
                    int setLength;
                    if (16 < count) {
                        setLength = 16;
                        data = new byte[4 + setLength];
                        System.arraycopy(nameByte, 0, data, 4, setLength);
                    } else {
                        data = new byte[4 + count];
                        System.arraycopy(nameByte, 0, data, 4, count);
                    }
                    int nextIndex = packetIndex + 1;
                    byte indexByte = (byte) packetIndex;
                    data[0] = 16;
                    data[1] = indexByte;
                    data[2] = (byte) index;
                    data[3] = (byte) count;
                    count -= 16;
                    writeData(0, data, 0, true);
                    packetIndex = nextIndex;
                } else {
                    byte[] data = null;
                    int length;
                    if (18 < count) {
                        length = 18;
                        data = new byte[2 + length];
                        System.arraycopy(nameByte, nameByte.length - count, data, 2, length);
                    } else {
                        data = new byte[2 + count];
                        System.arraycopy(nameByte, nameByte.length - count, data, 2, count);
                    }
                    byte indexByte = (byte) packetIndex;
                    int nextIndex = packetIndex + 1;
                    data[0] = 16;
                    data[1] = indexByte;
                    count -= 18;
                    writeData(0, data, 0, true);
                    packetIndex = nextIndex;
                }
            }

            writeData(0, new byte[0], 0, true);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
