/*
 * Builds u8801_blood_pressure messages that hold a high reading and a low reading as plain ints.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BloodPressureBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$u8801_blood_pressure, BloodPressureBuilder> implements MessageLiteOrBuilder {

    /**
     * Each setter calls copyOnWrite first and then passes the instance and the int to its helper.
     * No range or ordering check is made here, so a high value below the low one is passed on as
     * given.
     */
    public final void setHighBloodVal(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_blood_pressure.applyHighBloodVal(((EastapexS8800C8801$u8801_blood_pressure) this.instance), i);
    }

    public final void setLowBloodVal(int i) {
        copyOnWrite();
        EastapexS8800C8801$u8801_blood_pressure.applyLowBloodVal(((EastapexS8800C8801$u8801_blood_pressure) this.instance), i);
    }

    public BloodPressureBuilder() {
        super(EastapexS8800C8801$u8801_blood_pressure.defaultInstance());
    }
}
