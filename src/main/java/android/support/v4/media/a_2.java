package android.support.v4.media;

import io.reactivex.functions.BiFunction;

import java.util.Calendar;

/**
 * The app's shared steps: a StringBuilder of a label, a number and a tail; a sum of four; a calendar
 * with two fields set. As a zip function it keeps each packet and drops the pacing tick.
 */
public final class a_2 implements BiFunction<byte[], Long, byte[]> {
    @Override
    public byte[] apply(byte[] packet, Long tick) {
        return packet;
    }

    public static StringBuilder d(long value, String label, String tail) {
        return new StringBuilder(label).append(value).append(tail);
    }

    public static int a(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /** The current time with two calendar fields set. */
    public static Calendar e(int field1, int value1, int field2, int value2) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }
}
