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

public final class EastapexS8800C8801$ud8801_hr extends GeneratedMessageLite<EastapexS8800C8801$ud8801_hr, HrBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_hr DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_hr();
    public static final int MAX_HR_FIELD_NUMBER = 2;
    private static volatile Parser<EastapexS8800C8801$ud8801_hr> PARSER = null;
    public static final int MIN_HR_FIELD_NUMBER = 3;
    public static final int SW_FIELD_NUMBER = 1;
    private int maxHr_;
    private int minHr_;
    private int sw_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_hr.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8801$ud8801_hr() {
    }

    public static void setMaxHrOn(EastapexS8800C8801$ud8801_hr target, int value) {
        target.setMaxHr(value);
    }

    public static void setMinHrOn(EastapexS8800C8801$ud8801_hr target, int value) {
        target.setMinHr(value);
    }

    public static void setSwOn(EastapexS8800C8801$ud8801_hr target, int value) {
        target.setSw(value);
    }

    private void clearMaxHr() {
        this.maxHr_ = 0;
    }

    private void clearMinHr() {
        this.minHr_ = 0;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static EastapexS8800C8801$ud8801_hr defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_hr getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_hr> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMaxHr(int value) {
        this.maxHr_ = value;
    }

    private void setMinHr(int value) {
        this.minHr_ = value;
    }

    private void setSw(int value) {
        this.sw_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_hr();
            case NEW_BUILDER:
                return new HrBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout: three uint32 fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b", new Object[]{"sw_", "maxHr_", "minHr_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_hr> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_hr.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public int getMaxHr() {
        return this.maxHr_;
    }

    public int getMinHr() {
        return this.minHr_;
    }

    public int getSw() {
        return this.sw_;
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_hr parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_hr parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_hr parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HrBuilder newBuilder() {
        return (HrBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HrBuilder newBuilder(EastapexS8800C8801$ud8801_hr prototype) {
        return (HrBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
