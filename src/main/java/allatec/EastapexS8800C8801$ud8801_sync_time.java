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

public final class EastapexS8800C8801$ud8801_sync_time extends GeneratedMessageLite<EastapexS8800C8801$ud8801_sync_time, SyncTimeBuilder> implements MessageLiteOrBuilder {
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int E_HOUR_SYSTEM_FIELD_NUMBER = 7;
    public static final int E_SYNC_MODE_FIELD_NUMBER = 11;
    public static final int E_TIME_ZONE_FIELD_NUMBER = 8;
    public static final int HOUR_FIELD_NUMBER = 4;
    public static final int MINUTE_FIELD_NUMBER = 5;
    public static final int MONTH_FIELD_NUMBER = 2;
    private static final EastapexS8800C8801$ud8801_sync_time DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$ud8801_sync_time> PARSER = null;
    public static final int SECOND_FIELD_NUMBER = 6;
    public static final int TIME_ZONE_HOUR_FIELD_NUMBER = 9;
    public static final int TIME_ZONE_MINUTE_FIELD_NUMBER = 10;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int day_;
    private int eHourSystem_;
    private int eSyncMode_;
    private int eTimeZone_;
    private int hour_;
    private int minute_;
    private int month_;
    private int second_;
    private int timeZoneHour_;
    private int timeZoneMinute_;
    private int year_;

    static {
        EastapexS8800C8801$ud8801_sync_time defaultInstance = new EastapexS8800C8801$ud8801_sync_time();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_sync_time.class, defaultInstance);
    }

    private EastapexS8800C8801$ud8801_sync_time() {
    }

    private void clearDay() {
        this.day_ = 0;
    }

    private void clearEHourSystem() {
        this.eHourSystem_ = 0;
    }

    private void clearESyncMode() {
        this.eSyncMode_ = 0;
    }

    private void clearETimeZone() {
        this.eTimeZone_ = 0;
    }

    private void clearHour() {
        this.hour_ = 0;
    }

    private void clearMinute() {
        this.minute_ = 0;
    }

    private void clearMonth() {
        this.month_ = 0;
    }

    private void clearSecond() {
        this.second_ = 0;
    }

    private void clearTimeZoneHour() {
        this.timeZoneHour_ = 0;
    }

    private void clearTimeZoneMinute() {
        this.timeZoneMinute_ = 0;
    }

    private void clearYear() {
        this.year_ = 0;
    }

    public static EastapexS8800C8801$ud8801_sync_time getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_sync_time defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SyncTimeBuilder newBuilder() {
        return (SyncTimeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SyncTimeBuilder newBuilder(EastapexS8800C8801$ud8801_sync_time message) {
        return (SyncTimeBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EastapexS8800C8801$ud8801_sync_time parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<EastapexS8800C8801$ud8801_sync_time> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDay(int i) {
        this.day_ = i;
    }

    private void setEHourSystem(HourSystem hourSystem) {
        this.eHourSystem_ = hourSystem.getNumber();
    }

    private void setEHourSystemValue(int i) {
        this.eHourSystem_ = i;
    }

    private void setESyncMode(SyncMode syncMode) {
        this.eSyncMode_ = syncMode.getNumber();
    }

    private void setESyncModeValue(int i) {
        this.eSyncMode_ = i;
    }

    private void setETimeZone(TimeZoneType timeZoneType) {
        this.eTimeZone_ = timeZoneType.getNumber();
    }

    private void setETimeZoneValue(int i) {
        this.eTimeZone_ = i;
    }

    private void setHour(int i) {
        this.hour_ = i;
    }

    private void setMinute(int i) {
        this.minute_ = i;
    }

    private void setMonth(int i) {
        this.month_ = i;
    }

    private void setSecond(int i) {
        this.second_ = i;
    }

    private void setTimeZoneHour(int i) {
        this.timeZoneHour_ = i;
    }

    private void setTimeZoneMinute(int i) {
        this.timeZoneMinute_ = i;
    }

    private void setYear(int i) {
        this.year_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_sync_time();
            case NEW_BUILDER:
                return new SyncTimeBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, paired with the encoded schema for the lite runtime
                Object[] objects = {"year_", "month_", "day_", "hour_", "minute_", "second_", "eHourSystem_",
                        "eTimeZone_", "timeZoneHour_", "timeZoneMinute_", "eSyncMode_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u000b\0\0\u0001\u000b\u000b\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\f\b\f\t\u000b\n\u000b\u000b\f",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_sync_time> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_sync_time.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getDay() {
        return this.day_;
    }

    public HourSystem getEHourSystem() {
        HourSystem hourSystem;
        switch (this.eHourSystem_) {
            case 0:
                hourSystem = HourSystem.hour_12;
                break;
            case 1:
                hourSystem = HourSystem.hour_24;
                break;
            default:
                hourSystem = null;
                break;
        }
        return hourSystem == null ? HourSystem.UNRECOGNIZED : hourSystem;
    }

    public int getEHourSystemValue() {
        return this.eHourSystem_;
    }

    public SyncMode getESyncMode() {
        SyncMode syncMode;
        switch (this.eSyncMode_) {
            case 0:
                syncMode = SyncMode.normal;
                break;
            case 1:
                syncMode = SyncMode.watch;
                break;
            default:
                syncMode = null;
                break;
        }
        return syncMode == null ? SyncMode.UNRECOGNIZED : syncMode;
    }

    public int getESyncModeValue() {
        return this.eSyncMode_;
    }

    public TimeZoneType getETimeZone() {
        TimeZoneType timeZoneType;
        switch (this.eTimeZone_) {
            case 0:
                timeZoneType = TimeZoneType.zero;
                break;
            case 1:
                timeZoneType = TimeZoneType.east;
                break;
            case 2:
                timeZoneType = TimeZoneType.west;
                break;
            default:
                timeZoneType = null;
                break;
        }
        return timeZoneType == null ? TimeZoneType.UNRECOGNIZED : timeZoneType;
    }

    public int getETimeZoneValue() {
        return this.eTimeZone_;
    }

    public int getHour() {
        return this.hour_;
    }

    public int getMinute() {
        return this.minute_;
    }

    public int getMonth() {
        return this.month_;
    }

    public int getSecond() {
        return this.second_;
    }

    public int getTimeZoneHour() {
        return this.timeZoneHour_;
    }

    public int getTimeZoneMinute() {
        return this.timeZoneMinute_;
    }

    public int getYear() {
        return this.year_;
    }

    public static void applyYear(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setYear(i);
    }

    public static void applyMonth(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setMonth(i);
    }

    public static void applyDay(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setDay(i);
    }

    public static void applyHour(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setHour(i);
    }

    public static void applyMinute(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setMinute(i);
    }

    public static void applySecond(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setSecond(i);
    }

    public static void applyHourSystem(EastapexS8800C8801$ud8801_sync_time message, HourSystem hourSystem) {
        message.setEHourSystem(hourSystem);
    }

    public static void applyTimeZone(EastapexS8800C8801$ud8801_sync_time message, TimeZoneType timeZoneType) {
        message.setETimeZone(timeZoneType);
    }

    public static void applyTimeZoneHour(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setTimeZoneHour(i);
    }

    public static void applyTimeZoneMinute(EastapexS8800C8801$ud8801_sync_time message, int i) {
        message.setTimeZoneMinute(i);
    }

    public static void applySyncMode(EastapexS8800C8801$ud8801_sync_time message, SyncMode syncMode) {
        message.setESyncMode(syncMode);
    }
}
