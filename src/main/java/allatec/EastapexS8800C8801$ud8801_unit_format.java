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

public final class EastapexS8800C8801$ud8801_unit_format extends GeneratedMessageLite<EastapexS8800C8801$ud8801_unit_format, UnitFormatBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_unit_format DEFAULT_INSTANCE;
    public static final int E_FORMAT_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8801$ud8801_unit_format> PARSER;
    private int eFormat_;

    private EastapexS8800C8801$ud8801_unit_format() {
    }

    public static void applyEFormatValue(EastapexS8800C8801$ud8801_unit_format message, int value) {
        message.setEFormatValue(value);
    }

    public static EastapexS8800C8801$ud8801_unit_format defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEFormat() {
        this.eFormat_ = 0;
    }

    public int getEFormatValue() {
        return this.eFormat_;
    }

    public UnitFormat getEFormat() {
        UnitFormat result;
        switch (this.eFormat_) {
            case 0:
                result = UnitFormat.metric;
                break;
            case 1:
                result = UnitFormat.british;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? UnitFormat.UNRECOGNIZED : result;
    }

    private void setEFormatValue(int value) {
        this.eFormat_ = value;
    }

    private void setEFormat(UnitFormat value) {
        this.eFormat_ = value.getNumber();
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_unit_format parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UnitFormatBuilder newBuilder() {
        return (UnitFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UnitFormatBuilder newBuilder(EastapexS8800C8801$ud8801_unit_format prototype) {
        return (UnitFormatBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_unit_format getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_unit_format> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_unit_format();
            case NEW_BUILDER:
                return new UnitFormatBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"eFormat_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_unit_format> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_unit_format.class) {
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
        EastapexS8800C8801$ud8801_unit_format unitFormat = new EastapexS8800C8801$ud8801_unit_format();
        DEFAULT_INSTANCE = unitFormat;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_unit_format.class, unitFormat);
    }
}
