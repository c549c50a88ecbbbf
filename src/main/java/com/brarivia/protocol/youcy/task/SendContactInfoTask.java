package com.brarivia.protocol.youcy.task;

import java.io.UnsupportedEncodingException;

import app.command.TextCommand2;

public class SendContactInfoTask extends UteCmdTask {

    @Override
    public final void logStartTask() {
        if (!(getCommand() instanceof TextCommand2)) {
            handleTaskError(getCmdId(), new Throwable(""), false);
            return;
        }
        super.logStartTask();
        TextCommand2 command = (TextCommand2) getCommand();
        String text = command.text;
        try {
            byte[] tempData = text.getBytes("UnicodeBigUnmarked");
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
                    tempBuf[0] = (byte) 16;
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
                    tempBuf[0] = (byte) 16;
                    tempBuf[1] = (byte) i;
                    tlen = length - 18;
                    length = i;
                }
                sendRaw(tempBuf);
                i2 = length + 1;
                length = tlen;
                i = i2;
            }
            sendRaw(new byte[0]);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }
}
