/*
 * Builds the packet that writes a date and time to the device. The constructor stores the six
 * fields and its own creation time. When getSend runs later, it works out how much time has
 * passed; from one full second on, it moves the stored time forward through a Calendar before
 * passing it to AuthPacketFactory.encodeTime. The operation defines no receive packet and asks for
 * high priority.
 */
package com.pritezo.fitcloud.sdk.v2.operation;

import com.pritezo.fitcloud.sdk.internal.adapter.FcAbsResponseOperation;
import com.pritezo.fitcloud.sdk.internal.operation.FcPriority;
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket;
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import logging.Logger;

/**
 * Sets the device time, advanced by the whole seconds elapsed since this operation was created.
 */
public final class SetTimeOperation2 extends FcAbsResponseOperation<kotlin.Unit> {

    /**
     * month goes into Calendar.MONTH unchanged, so it follows Calendar's numbering for that field.
     * Both branches of getSend hand the month to the encoder in that same numbering.
     */
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    /**
     * Wall-clock milliseconds taken in the constructor; getSend subtracts this value to find how
     * long the operation waited before sending.
     */
    public final long startTime;

    public SetTimeOperation2(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        startTime = System.currentTimeMillis();
    }

    /**
     * Used only to format the debug logs that show the time before and after the adjustment.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    @Override
    public FcProtocolPacket getSend() {

        // Whole seconds, truncated. For example, 1999 ms elapsed gives 1, and anything under 1000
        // ms gives 0, which takes the unadjusted branch.
        int incSeconds = (int) ((System.currentTimeMillis() - startTime) / 1000);

        byte[] data;
        if (incSeconds > 0) {
            // The instance starts at the current moment, and the fields below overwrite each part
            // down to seconds. Leftover milliseconds do not matter, because only whole-second
            // fields are read back.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
            Logger.ROOT.tag("SetTime");
            Logger.ROOT.debug("src:%s", dateFormat.format(calendar.getTime()));

            // Calendar is lenient here, so values past 59 roll over. For example, second 58 plus 5
            // becomes second 3 of the next minute, and the carry can reach hour, day, month and
            // year.
            calendar.set(Calendar.SECOND, calendar.get(Calendar.SECOND) + incSeconds);
            Logger.ROOT.tag("SetTime");
            Logger.ROOT.debug("dst:%s", dateFormat.format(calendar.getTime()));
            data = AuthPacketFactory.encodeTime(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));
        } else {
            data = AuthPacketFactory.encodeTime(
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    second);
        }

        // Wraps the encoded time in a packet whose two leading byte arguments are fixed at 2 and
        // 1.
        return new FcProtocolPacket((byte) 2, (byte) 1, data);
    }

    @Override
    public FcProtocolPacket getReceive() {
        return null;
    }

    @Override
    public FcPriority definedPriority() {
        return FcPriority.Companion.getHIGH();
    }
}
