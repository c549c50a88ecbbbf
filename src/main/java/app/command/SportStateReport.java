/*
 * Encodes a sport session report, command id 0x10026, as a 13-byte frame built from the public
 * fields. Callers set those fields before calling getData.
 */
package app.command;

import com.brarivia.protocol.base.Command;
import com.brarivia.protocol.data.SportState;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.text.StringsKt;

public final class SportStateReport extends Command {
    public SportState state;
    public int totalMinutes;
    public int steps;
    public int durationSeconds;
    public int type;
    public float distance;

    @Override
    public final int getCmdId() {
        return 0x00010026;
    }

    @Override
    public final byte[] getData() {
        byte[] value13 = new byte[13];
        byte value = 25;
        // state must be non-null, because a switch on a null enum throws. Only PAUSE and CONTINUE
        // change the lead byte from its default.
        switch (state) {
            case PAUSE:
            case CONTINUE:
                value = (byte)0xFD;
                break;
        }
        // Bytes 4 to 6 hold hours, minutes and seconds. For example, 3725 seconds gives 1, 2 and
        // 5; a casted byte keeps only its low 8 bits.
        int sec = durationSeconds;
        value13[0] = value;
        value13[1] = (byte) state.getState();
        value13[2] = (byte) type;
        value13[3] = 1;

        // duration to hours, minutes, seconds
        // 4-6 hours, minutes, seconds
        value13[4] = (byte) (sec / 60 / 60);
        value13[5] = (byte) (sec / 60 % 60);
        value13[6] = (byte) (sec % 60);
        // steps
        // 7-8 steps
        value13[7] = (byte)((steps >> 8) & 0xFF);
        // Steps are written big-endian, high byte first, so 300 becomes 0x01, 0x2C; only the low
        // 16 bits survive.
        value13[8] = (byte)((steps) & 0xFF);
        // dist
        // 9-10 int part, decimal part
        float distance = this.distance;
        // Building from the float's text avoids binary noise. Metres become kilometres at four
        // decimals and are then rounded to two, so 1234.5 becomes 1.2345 and then 1.23, giving
        // bytes 1 and 23.
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(distance));
        BigDecimal bigDecimal3 = new BigDecimal(String.valueOf(1000.0f));
        double value4 = bigDecimal2.divide(bigDecimal3, 4, RoundingMode.HALF_UP)
                .doubleValue();

        BigDecimal bigDecimal5 = BigDecimal.valueOf(value4);
        float floatValue = bigDecimal5.setScale(2, RoundingMode.HALF_UP).floatValue();
        int intSigDigits;
        int decSigDigits;
        int calDistance = 0;
        int calAccDistance = 0;
        if (StringsKt.contains(String.valueOf(floatValue), ".", false)) {
            List<String> sp = StringsKt.split(String.valueOf(floatValue), new String[] { "." }, false, 0);
            intSigDigits = Integer.parseInt(sp.get(0));
            String string6 = sp.get(1);
            int len = string6.length();
            // A single decimal digit is padded so it reads as hundredths: 1.2 gives 20, not 2.
            if (1 == len) {
                string6 = string6 + '0';
            }
            decSigDigits = Integer.parseInt(string6);
        }
        else {
            // If the text has no dot, both distance bytes are zero.
            decSigDigits = calAccDistance;
            intSigDigits = calDistance;
        }

        value13[9] = (byte)intSigDigits;
        value13[10] = (byte)decSigDigits;

        // 11-12 totalMinutes / 60, totalMinutes % 60

        int minute = totalMinutes / 60;
        // totalMinutes is split into hours and leftover minutes: 135 gives 2 and 15.
        value13[11] = (byte) minute;
        int second = totalMinutes % 60;
        value13[12] = (byte) second;
        return value13;
    }
}
