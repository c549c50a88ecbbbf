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

/**
 * 时时数据上报数据结构
 **/
public final class EastapexS8800C8802$u8802_real_time_data extends
        com.google.protobuf.GeneratedMessageLite<
                EastapexS8800C8802$u8802_real_time_data, RealTimeDataBuilder> implements MessageLiteOrBuilder {
    public static final int STEPS_FIELD_NUMBER = 1; // 步数
    public static final int CALORIE_FIELD_NUMBER = 2; // 卡路里
    public static final int DISTANCE_FIELD_NUMBER = 3; // 距离
    public static final int DURATION_FIELD_NUMBER = 4; // 时长
    public static final int HR_FIELD_NUMBER = 5; // 心率
    public static final int PRESSURE_FIELD_NUMBER = 6; // 压力值
    public static final int BLOOD_OXYGEN_FIELD_NUMBER = 7; // 血氧
    public static final int BAT_LEV_FIELD_NUMBER = 8; // 电量

    private static final EastapexS8800C8802$u8802_real_time_data DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8802$u8802_real_time_data();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8802$u8802_real_time_data.class, DEFAULT_INSTANCE);
    }

    // 步数
    private int steps_;
    // 卡路里
    private int calorie_;
    // 距离
    private int distance_;
    // 时长
    private int duration_;
    // 当前心率
    private int hr_;
    // 当前压力值
    private int pressure_;
    // 血氧
    private int bloodOxygen_;
    // 电量
    private int batLev_;

    private EastapexS8800C8802$u8802_real_time_data() {

    }

    public static RealTimeDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RealTimeDataBuilder newBuilder(EastapexS8800C8802$u8802_real_time_data prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_real_time_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_real_time_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8802$u8802_real_time_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8802$u8802_real_time_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8802$u8802_real_time_data();
            }
            case NEW_BUILDER: {
                return new RealTimeDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "steps_", "calorie_", "distance_", "duration_", "hr_", "pressure_", "bloodOxygen_", "batLev_"
                };
                String info =
                        "\0\b\0\0\u0001\b\b\0\0\0" +
                                "\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8802$u8802_real_time_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8802$u8802_real_time_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    // 时时数据
    public int getSteps() {
        return steps_;
    }

    private void clearSteps() {
        steps_ = 0;
    }

    private void setSteps(int value) {
        steps_ = value;
    }

    public int getCalorie() {
        return calorie_;
    }

    private void clearCalorie() {
        calorie_ = 0;
    }

    private void setCalorie(int value) {
        calorie_ = value;
    }

    public int getDistance() {
        return distance_;
    }

    private void clearDistance() {
        distance_ = 0;
    }

    private void setDistance(int value) {
        distance_ = value;
    }

    public int getDuration() {
        return duration_;
    }

    private void clearDuration() {
        duration_ = 0;
    }

    private void setDuration(int value) {
        duration_ = value;
    }

    public int getHr() {
        return hr_;
    }

    private void clearHr() {
        hr_ = 0;
    }

    private void setHr(int value) {
        hr_ = value;
    }

    public int getPressure() {
        return pressure_;
    }

    private void clearPressure() {
        pressure_ = 0;
    }

    private void setPressure(int value) {
        pressure_ = value;
    }

    public int getBloodOxygen() {
        return bloodOxygen_;
    }

    private void clearBloodOxygen() {
        bloodOxygen_ = 0;
    }

    private void setBloodOxygen(int value) {
        bloodOxygen_ = value;
    }

    public int getBatLev() {
        return batLev_;
    }

    private void clearBatLev() {
        batLev_ = 0;
    }

    private void setBatLev(int value) {
        batLev_ = value;
    }

    private static volatile Parser<EastapexS8800C8802$u8802_real_time_data> PARSER;
}
