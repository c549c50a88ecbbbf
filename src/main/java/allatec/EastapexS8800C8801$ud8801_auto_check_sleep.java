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

public final class EastapexS8800C8801$ud8801_auto_check_sleep extends GeneratedMessageLite<EastapexS8800C8801$ud8801_auto_check_sleep, AutoCheckSleepBuilder> implements MessageLiteOrBuilder {
    public static final int BEGIN_HOUR_FIELD_NUMBER = 2;
    public static final int BEGIN_MINUTE_FIELD_NUMBER = 3;
    private static final EastapexS8800C8801$ud8801_auto_check_sleep DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_auto_check_sleep();
    public static final int END_HOUR_FIELD_NUMBER = 4;
    public static final int END_MINUTE_FIELD_NUMBER = 5;
    private static volatile Parser<EastapexS8800C8801$ud8801_auto_check_sleep> PARSER = null;
    public static final int WEEK_CYCLE_BIT_FIELD_NUMBER = 1;
    private int beginHour_;
    private int beginMinute_;
    private int endHour_;
    private int endMinute_;
    private int weekCycleBit_;

    public int getWeekCycleBit() {
        return this.weekCycleBit_;
    }

    private void setWeekCycleBit(int value) {
        this.weekCycleBit_ = value;
    }

    private void clearWeekCycleBit() {
        this.weekCycleBit_ = 0;
    }

    public int getBeginHour() {
        return this.beginHour_;
    }

    private void setBeginHour(int value) {
        this.beginHour_ = value;
    }

    private void clearBeginHour() {
        this.beginHour_ = 0;
    }

    public int getBeginMinute() {
        return this.beginMinute_;
    }

    private void setBeginMinute(int value) {
        this.beginMinute_ = value;
    }

    private void clearBeginMinute() {
        this.beginMinute_ = 0;
    }

    public int getEndHour() {
        return this.endHour_;
    }

    private void setEndHour(int value) {
        this.endHour_ = value;
    }

    private void clearEndHour() {
        this.endHour_ = 0;
    }

    public int getEndMinute() {
        return this.endMinute_;
    }

    private void setEndMinute(int value) {
        this.endMinute_ = value;
    }

    private void clearEndMinute() {
        this.endMinute_ = 0;
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AutoCheckSleepBuilder newBuilder() {
        return (AutoCheckSleepBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AutoCheckSleepBuilder newBuilder(EastapexS8800C8801$ud8801_auto_check_sleep prototype) {
        return (AutoCheckSleepBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_auto_check_sleep();
            case NEW_BUILDER:
                return new AutoCheckSleepBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b", new Object[]{"weekCycleBit_", "beginHour_", "beginMinute_", "endHour_", "endMinute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_auto_check_sleep> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_auto_check_sleep.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_auto_check_sleep.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_auto_check_sleep> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setWeekCycleBit3(EastapexS8800C8801$ud8801_auto_check_sleep message, int value) {
        message.setWeekCycleBit(value);
    }

    public static void setBeginHour3(EastapexS8800C8801$ud8801_auto_check_sleep message, int value) {
        message.setBeginHour(value);
    }

    public static void setBeginMinute3(EastapexS8800C8801$ud8801_auto_check_sleep message, int value) {
        message.setBeginMinute(value);
    }

    public static void setEndHour3(EastapexS8800C8801$ud8801_auto_check_sleep message, int value) {
        message.setEndHour(value);
    }

    public static void setEndMinute3(EastapexS8800C8801$ud8801_auto_check_sleep message, int value) {
        message.setEndMinute(value);
    }

    public static EastapexS8800C8801$ud8801_auto_check_sleep defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private EastapexS8800C8801$ud8801_auto_check_sleep() {
    }
}
