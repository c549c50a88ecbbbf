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

public final class EastapexS8800C8803$u8803_hr_test_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_hr_test_data, HrTestDataBuilder> implements MessageLiteOrBuilder {
    public static final int HR_VALUE_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_hr_test_data> PARSER = null;
    private static final EastapexS8800C8803$u8803_hr_test_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_hr_test_data();
    private int hrValue_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_hr_test_data.class, DEFAULT_INSTANCE);
    }
    
    private EastapexS8800C8803$u8803_hr_test_data() {
        super();
    }
    
    public static HrTestDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    
    public static HrTestDataBuilder newBuilder(EastapexS8800C8803$u8803_hr_test_data other) {
        return DEFAULT_INSTANCE.createBuilder(other);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseDelimitedFrom(InputStream stream,
            ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(ByteBuffer buffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(ByteString string)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(CodedInputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data ceil() {
        return DEFAULT_INSTANCE;
    }
    
    private void clearHrValue() {
        this.hrValue_ = 0;
    }
    
    public static EastapexS8800C8803$u8803_hr_test_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static Parser<EastapexS8800C8803$u8803_hr_test_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setHrValue(int i) {
        this.hrValue_ = i;
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        Object[] objArr;
        switch (methodToInvoke) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                objArr = new Object[] { "hrValue_" };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", objArr);
            case GET_PARSER:
                Parser<EastapexS8800C8803$u8803_hr_test_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_hr_test_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<EastapexS8800C8803$u8803_hr_test_data> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_hr_test_data();
            case NEW_BUILDER:
                return new HrTestDataBuilder();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public int getHrValue() {
        return this.hrValue_;
    }
}
