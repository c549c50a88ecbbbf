/*
 * Builds ud8801_monitor_reminder messages from ten int-valued settings that cover reminder status
 * and type, state values, positions and step counts. Every setter follows the same two steps:
 * copyOnWrite, then the message class's static apply helper with the builder's instance. The
 * setters return nothing, so calls cannot be chained, and the setters need no order among them.
 */
package allatec;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MonitorReminderBuilder extends GeneratedMessageLite.Builder<EastapexS8800C8801$ud8801_monitor_reminder, MonitorReminderBuilder> implements MessageLiteOrBuilder {

    public final void setStartUp(int i) {
        // copyOnWrite keeps a message already returned by build() from seeing this change. Without
        // it, later sets would write into the instance that message shares.
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyStartUp(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setEndSteps(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyEndSteps(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setRemindStatus(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyRemindStatus(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    /**
     * The reminder type is passed on as its raw int. This builder makes no check that the number
     * matches a declared type.
     */
    public final void setRemindTypeValue(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyRemindTypeValue(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setSleepStates(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applySleepStates(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setMovingStates(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyMovingStates(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setBreathingStates(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyBreathingStates(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setFrontPos(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyFrontPos(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public final void setRearPos(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyRearPos(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    /**
     * Step counts are plain ints, and this builder applies no range check to them.
     */
    public final void setContSteps(int i) {
        copyOnWrite();
        EastapexS8800C8801$ud8801_monitor_reminder.applyContSteps(((EastapexS8800C8801$ud8801_monitor_reminder) this.instance), i);
    }

    public MonitorReminderBuilder() {
        // Starts from the default instance, so any setting never set keeps that instance's value.
        super(EastapexS8800C8801$ud8801_monitor_reminder.defaultInstance());
    }
}
