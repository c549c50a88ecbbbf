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

public final class EastapexS8800C8802$u8802_app_sport_real_time_data extends GeneratedMessageLite<EastapexS8800C8802$u8802_app_sport_real_time_data, AppSportRealTimeDataBuilder> implements MessageLiteOrBuilder {
    public static final int ALTITUDE_FIELD_NUMBER = 7;
    public static final int CALORIE_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 6;
    public static final int DISTANCE_FIELD_NUMBER = 5;
    public static final int HR_FIELD_NUMBER = 3;
    public static final int PACE_FIELD_NUMBER = 8;
    public static final int SPEED_FIELD_NUMBER = 10;
    public static final int STEPS_FIELD_NUMBER = 1;
    public static final int STRIDE_FREQUENCY_FIELD_NUMBER = 9;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private int altitude_;
    private int calorie_;
    private int count_;
    private static final EastapexS8800C8802$u8802_app_sport_real_time_data DEFAULT_INSTANCE = new EastapexS8800C8802$u8802_app_sport_real_time_data();
    private int distance_;
    private int hr_;
    private int pace_;
    private static volatile Parser<EastapexS8800C8802$u8802_app_sport_real_time_data> PARSER;
    private int speed_;
    private int steps_;
    private int strideFrequency_;
    private int timestamp_;

    private EastapexS8800C8802$u8802_app_sport_real_time_data() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8802$u8802_app_sport_real_time_data.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Same instance as getDefaultInstance().
    public static EastapexS8800C8802$u8802_app_sport_real_time_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8802$u8802_app_sport_real_time_data();
            case NEW_BUILDER:
                return new AppSportRealTimeDataBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b", new Object[]{"steps_", "calorie_", "hr_", "timestamp_", "distance_", "count_", "altitude_", "pace_", "strideFrequency_", "speed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8802$u8802_app_sport_real_time_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8802$u8802_app_sport_real_time_data.class) {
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

    public int getSteps() {
        return this.steps_;
    }

    private void clearSteps() {
        this.steps_ = 0;
    }

    private void setSteps(int value) {
        this.steps_ = value;
    }

    public int getCalorie() {
        return this.calorie_;
    }

    private void clearCalorie() {
        this.calorie_ = 0;
    }

    private void setCalorie(int value) {
        this.calorie_ = value;
    }

    public int getHr() {
        return this.hr_;
    }

    private void clearHr() {
        this.hr_ = 0;
    }

    private void setHr(int value) {
        this.hr_ = value;
    }

    public int getTimestamp() {
        return this.timestamp_;
    }

    private void clearTimestamp() {
        this.timestamp_ = 0;
    }

    private void setTimestamp(int value) {
        this.timestamp_ = value;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void clearDistance() {
        this.distance_ = 0;
    }

    private void setDistance(int value) {
        this.distance_ = value;
    }

    public int getCount() {
        return this.count_;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    public int getAltitude() {
        return this.altitude_;
    }

    private void clearAltitude() {
        this.altitude_ = 0;
    }

    private void setAltitude(int value) {
        this.altitude_ = value;
    }

    public int getPace() {
        return this.pace_;
    }

    private void clearPace() {
        this.pace_ = 0;
    }

    private void setPace(int value) {
        this.pace_ = value;
    }

    public int getStrideFrequency() {
        return this.strideFrequency_;
    }

    private void clearStrideFrequency() {
        this.strideFrequency_ = 0;
    }

    private void setStrideFrequency(int value) {
        this.strideFrequency_ = value;
    }

    public int getSpeed() {
        return this.speed_;
    }

    private void clearSpeed() {
        this.speed_ = 0;
    }

    private void setSpeed(int value) {
        this.speed_ = value;
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_sport_real_time_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_app_sport_real_time_data) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AppSportRealTimeDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AppSportRealTimeDataBuilder newBuilder(EastapexS8800C8802$u8802_app_sport_real_time_data prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EastapexS8800C8802$u8802_app_sport_real_time_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
