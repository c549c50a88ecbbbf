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

public final class EastapexS8800C8801$u8801_blood_pressure extends
        GeneratedMessageLite<EastapexS8800C8801$u8801_blood_pressure, BloodPressureBuilder> implements
        MessageLiteOrBuilder {
    public static final int HIGH_BLOOD_VAL_FIELD_NUMBER = 1;
    public static final int LOW_BLOOD_VAL_FIELD_NUMBER = 2;
    private static final EastapexS8800C8801$u8801_blood_pressure DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$u8801_blood_pressure> PARSER;
    private int highBloodVal_;
    private int lowBloodVal_;

    private EastapexS8800C8801$u8801_blood_pressure() {
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_blood_pressure parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BloodPressureBuilder newBuilder() {
        return (BloodPressureBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BloodPressureBuilder newBuilder(
            EastapexS8800C8801$u8801_blood_pressure prototype) {
        return (BloodPressureBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$u8801_blood_pressure getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$u8801_blood_pressure> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyHighBloodVal(
            EastapexS8800C8801$u8801_blood_pressure message, int value) {
        message.setHighBloodVal(value);
    }

    public static void applyLowBloodVal(
            EastapexS8800C8801$u8801_blood_pressure message, int value) {
        message.setLowBloodVal(value);
    }

    public static EastapexS8800C8801$u8801_blood_pressure defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EastapexS8800C8801$u8801_blood_pressure defaultInstance = new EastapexS8800C8801$u8801_blood_pressure();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                EastapexS8800C8801$u8801_blood_pressure.class, defaultInstance);
    }

    private void clearHighBloodVal() {
        this.highBloodVal_ = 0;
    }

    public int getHighBloodVal() {
        return this.highBloodVal_;
    }

    private void setHighBloodVal(int value) {
        this.highBloodVal_ = value;
    }

    private void clearLowBloodVal() {
        this.lowBloodVal_ = 0;
    }

    public int getLowBloodVal() {
        return this.lowBloodVal_;
    }

    private void setLowBloodVal(int value) {
        this.lowBloodVal_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$u8801_blood_pressure();
            case NEW_BUILDER:
                return new BloodPressureBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"highBloodVal_", "lowBloodVal_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$u8801_blood_pressure> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$u8801_blood_pressure.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                } else {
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
}
