package com.brarivia.protocol.youcy.task;

import com.brarivia.protocol.util.ProtocolLog;

import java.util.Locale;

import app.ble.uuid.BleUuids;
import app.command.TextCommand;

public class UpdateMobCallStatusTask extends UteCmdTask {

    @Override
    public final void logStartTask() {
        if (!(getCommand() instanceof TextCommand)) {
            handleTaskError(getCmdId(), new Throwable(""), false);
            return;
        }
        TextCommand tc = (TextCommand) getCommand();
        boolean enabled = tc.enabled;
        String message = tc.text;
        if (enabled) {
            ProtocolLog.logD("UpdateMobCallStatusTask", String.format(Locale.getDefault(), "sendMessage type:%d, message:%s", new Object[]{Integer.valueOf(0), message}));
            try {
                byte[] tempData = message.getBytes("UnicodeBigUnmarked");
                if (tempData.length > 30) {
                    byte[] temp = new byte[30];
                    System.arraycopy(tempData, 0, temp, 0, 30);
                    tempData = temp;
                }
                int length = tempData.length;
                int i = 0;
                while (length > 0) {
                    int tlen;
                    int i2;
                    byte[] tempBuf;
                    if (i == 0) {
                        if (16 < length) {
                            tempBuf = new byte[20];
                            System.arraycopy(tempData, 0, tempBuf, 4, 16);
                        } else {
                            tempBuf = new byte[(length + 4)];
                            System.arraycopy(tempData, 0, tempBuf, 4, length);
                        }
                        tempBuf[0] = (byte) 15;
                        tempBuf[1] = (byte) i;
                        tempBuf[2] = (byte) 0;
                        tempBuf[3] = (byte) length;
                        i2 = i;
                        tlen = length - 16;
                        length = i2;
                    } else {
                        if (18 < length) {
                            tempBuf = new byte[20];
                            System.arraycopy(tempData, tempData.length - length, tempBuf, 2, 18);
                        } else {
                            tempBuf = new byte[(length + 2)];
                            System.arraycopy(tempData, tempData.length - length, tempBuf, 2, length);
                        }
                        tempBuf[0] = (byte) 15;
                        tempBuf[1] = (byte) i;
                        tlen = length - 18;
                        length = i;
                    }
                    writeBle(BleUuids.INSTANCE.getServiceUuid(), BleUuids.INSTANCE.getCharacteristicUuid(), tempBuf);
                    i2 = length + 1;
                    length = tlen;
                    i = i2;
                }
                writeValue("", "", new byte[0]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            sendRaw(new byte[0]);
        }
        super.logStartTask();
    }
}
