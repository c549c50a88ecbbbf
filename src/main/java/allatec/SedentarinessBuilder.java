/*
 * Builds ud8801_auto_check_Sedentariness messages. Each holds a main time window and a separate
 * noon window, each with its own switch, plus an interval, a step threshold and a week cycle bit
 * field. Every setter takes an int, calls copyOnWrite, and then passes the builder's instance and
 * the value to the message class's static helper of the same name. No setter returns the builder.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SedentarinessBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_auto_check_Sedentariness, SedentarinessBuilder> implements MessageLiteOrBuilder {

    /**
     * Hours and minutes are separate fields, so a window from 09:30 to 18:00 takes four calls:
     * setBeginHour(9), setBeginMinute(30), setEndHour(18) and setEndMinute(0).
     */
    public final void setBeginHour(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setBeginHour(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setBeginMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setBeginMinute(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setEndHour(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setEndHour(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setEndMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setEndMinute(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    /**
     * Interval and step threshold get no check here, so zero or negative values are passed on as
     * given.
     */
    public final void setInterval(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setInterval(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    /**
     * The noon window fields are set independently of the main window. This builder makes no check
     * that the two windows overlap or fit inside each other.
     */
    public final void setNoonBeginHour(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setNoonBeginHour(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setNoonBeginMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setNoonBeginMinute(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setNoonEndHour(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setNoonEndHour(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setNoonEndMinute(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setNoonEndMinute(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    /**
     * The noon switch is its own field, separate from the one setSw sets.
     */
    public final void setNoonSw(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setNoonSw(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setStepThreshold(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setStepThreshold(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public final void setSw(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setSw(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    /**
     * The whole week bit field is passed as one int. This builder does not set single days.
     */
    public final void setWeekCycleBit(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_auto_check_Sedentariness.setWeekCycleBit(((EastapexS8800C8801$ud8801_auto_check_Sedentariness) this.instance), i);
    }

    public SedentarinessBuilder() {
        // Starts from the default instance, so any field that is not set keeps that instance's
        // value.
        super(EastapexS8800C8801$ud8801_auto_check_Sedentariness.defaultInstance());
    }
}
