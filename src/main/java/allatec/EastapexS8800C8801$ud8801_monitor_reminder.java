package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_monitor_reminder extends GeneratedMessageLite<EastapexS8800C8801$ud8801_monitor_reminder, MonitorReminderBuilder> implements MessageLiteOrBuilder {
    public static final int BEGIN_HOUR_FIELD_NUMBER = 5;
    public static final int BEGIN_MINUTE_FIELD_NUMBER = 6;
    public static final int CUP_FIELD_NUMBER = 10;
    private static final EastapexS8800C8801$ud8801_monitor_reminder DEFAULT_INSTANCE;
    public static final int END_HOUR_FIELD_NUMBER = 7;
    public static final int END_MINUTE_FIELD_NUMBER = 8;
    public static final int E_REMINDER_TYPE_FIELD_NUMBER = 1;
    public static final int INTERVAL_FIELD_NUMBER = 3;
    private static volatile Parser<EastapexS8800C8801$ud8801_monitor_reminder> PARSER = null;
    public static final int STEP_THRESHOLD_FIELD_NUMBER = 9;
    public static final int SW_FIELD_NUMBER = 2;
    public static final int WEEK_CYCLE_BIT_FIELD_NUMBER = 4;
    private int beginHour_;
    private int beginMinute_;
    private int cup_;
    private int eReminderType_;
    private int endHour_;
    private int endMinute_;
    private int interval_;
    private int stepThreshold_;
    private int sw_;
    private int weekCycleBit_;

    private EastapexS8800C8801$ud8801_monitor_reminder() {
    }

    private void clearEReminderType() {
        this.eReminderType_ = 0;
    }

    public static void applyEReminderTypeValue(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int reminderType) {
        monitorReminder.setEReminderTypeValue(reminderType);
    }

    private void setEReminderTypeValue(int reminderType) {
        this.eReminderType_ = reminderType;
    }

    public ReminderType2 getEReminderType() {
        ReminderType2 notDefaultInstance;
        switch (this.eReminderType_) {
            case 0:
                notDefaultInstance = ReminderType2.drink;
                break;
            case 1:
                notDefaultInstance = ReminderType2.washHands;
                break;
            case 2:
                notDefaultInstance = ReminderType2.takeMedicine;
                break;
            default:
                notDefaultInstance = null;
                break;
        }
        return notDefaultInstance == null ? ReminderType2.UNRECOGNIZED : notDefaultInstance;
    }

    public int getEReminderTypeValue() {
        return this.eReminderType_;
    }

    private void setEReminderType(ReminderType2 reminderType) {
        this.eReminderType_ = reminderType.getNumber();
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static void applySw(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int sw) {
        monitorReminder.setSw(sw);
    }

    private void setSw(int sw) {
        this.sw_ = sw;
    }

    public int getSw() {
        return this.sw_;
    }

    private void clearInterval() {
        this.interval_ = 0;
    }

    public static void applyInterval(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int interval) {
        monitorReminder.setInterval(interval);
    }

    private void setInterval(int interval) {
        this.interval_ = interval;
    }

    public int getInterval() {
        return this.interval_;
    }

    private void clearWeekCycleBit() {
        this.weekCycleBit_ = 0;
    }

    public static void applyWeekCycleBit(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int weekCycleBit) {
        monitorReminder.setWeekCycleBit(weekCycleBit);
    }

    private void setWeekCycleBit(int weekCycleBit) {
        this.weekCycleBit_ = weekCycleBit;
    }

    public int getWeekCycleBit() {
        return this.weekCycleBit_;
    }

    private void clearBeginHour() {
        this.beginHour_ = 0;
    }

    public static void applyBeginHour(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int beginHour) {
        monitorReminder.setBeginHour(beginHour);
    }

    private void setBeginHour(int beginHour) {
        this.beginHour_ = beginHour;
    }

    public int getBeginHour() {
        return this.beginHour_;
    }

    private void clearBeginMinute() {
        this.beginMinute_ = 0;
    }

    public static void applyBeginMinute(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int beginMinute) {
        monitorReminder.setBeginMinute(beginMinute);
    }

    private void setBeginMinute(int beginMinute) {
        this.beginMinute_ = beginMinute;
    }

    public int getBeginMinute() {
        return this.beginMinute_;
    }

    private void clearEndHour() {
        this.endHour_ = 0;
    }

    public static void applyEndHour(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int endHour) {
        monitorReminder.setEndHour(endHour);
    }

    private void setEndHour(int endHour) {
        this.endHour_ = endHour;
    }

    public int getEndHour() {
        return this.endHour_;
    }

    private void clearEndMinute() {
        this.endMinute_ = 0;
    }

    public static void applyEndMinute(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int endMinute) {
        monitorReminder.setEndMinute(endMinute);
    }

    private void setEndMinute(int endMinute) {
        this.endMinute_ = endMinute;
    }

    public int getEndMinute() {
        return this.endMinute_;
    }

    private void clearStepThreshold() {
        this.stepThreshold_ = 0;
    }

    public static void applyStepThreshold(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int stepThreshold) {
        monitorReminder.setStepThreshold(stepThreshold);
    }

    private void setStepThreshold(int stepThreshold) {
        this.stepThreshold_ = stepThreshold;
    }

    public int getStepThreshold() {
        return this.stepThreshold_;
    }

    private void clearCup() {
        this.cup_ = 0;
    }

    public static void applyCup(EastapexS8800C8801$ud8801_monitor_reminder monitorReminder, int cup) {
        monitorReminder.setCup(cup);
    }

    private void setCup(int cup) {
        this.cup_ = cup;
    }

    public int getCup() {
        return this.cup_;
    }

    public static MonitorReminderBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MonitorReminderBuilder newBuilder(EastapexS8800C8801$ud8801_monitor_reminder prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_monitor_reminder();
            case NEW_BUILDER:
                return new MonitorReminderBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eReminderType_", "sw_", "interval_", "weekCycleBit_", "beginHour_", "beginMinute_", "endHour_", "endMinute_", "stepThreshold_", "cup_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_monitor_reminder> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_monitor_reminder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EastapexS8800C8801$ud8801_monitor_reminder instance = new EastapexS8800C8801$ud8801_monitor_reminder();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_monitor_reminder.class, instance);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_monitor_reminder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EastapexS8800C8801$ud8801_monitor_reminder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
