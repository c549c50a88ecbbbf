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

public final class EastapexS8800C8801$ud8801_base_calories extends GeneratedMessageLite<EastapexS8800C8801$ud8801_base_calories, BaseCaloriesBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_base_calories DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_base_calories();
    private static volatile Parser<EastapexS8800C8801$ud8801_base_calories> PARSER = null;
    public static final int SW_FIELD_NUMBER = 1;
    private int sw_;

    public int getSw() {
        return this.sw_;
    }

    private void setSw(int value) {
        this.sw_ = value;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_base_calories parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCaloriesBuilder newBuilder() {
        return (BaseCaloriesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCaloriesBuilder newBuilder(EastapexS8800C8801$ud8801_base_calories prototype) {
        return (BaseCaloriesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_base_calories();
            case NEW_BUILDER:
                return new BaseCaloriesBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"sw_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_base_calories> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_base_calories.class) {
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
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_base_calories.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8801$ud8801_base_calories getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_base_calories> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setSw3(EastapexS8800C8801$ud8801_base_calories message, int value) {
        message.setSw(value);
    }

    public static EastapexS8800C8801$ud8801_base_calories defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private EastapexS8800C8801$ud8801_base_calories() {
    }
}
