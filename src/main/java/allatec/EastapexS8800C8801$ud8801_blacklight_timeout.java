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

public final class EastapexS8800C8801$ud8801_blacklight_timeout extends GeneratedMessageLite<EastapexS8800C8801$ud8801_blacklight_timeout, TimeoutBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_blacklight_timeout DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_blacklight_timeout();
    public static final int TIMEOUT_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8801$ud8801_blacklight_timeout> PARSER;
    private int timeout_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_blacklight_timeout.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_blacklight_timeout();
            case NEW_BUILDER:
                return new TimeoutBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"timeout_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_blacklight_timeout> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_blacklight_timeout.class) {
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

    public static TimeoutBuilder newBuilder() {
        return (TimeoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimeoutBuilder newBuilder(EastapexS8800C8801$ud8801_blacklight_timeout prototype) {
        return (TimeoutBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_blacklight_timeout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private EastapexS8800C8801$ud8801_blacklight_timeout() {
    }

    // Lets the builder set the private field on its message instance.
    public static void applyTimeout(EastapexS8800C8801$ud8801_blacklight_timeout message, int i) {
        message.setTimeout(i);
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearTimeout() {
        this.timeout_ = 0;
    }

    public static EastapexS8800C8801$ud8801_blacklight_timeout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_blacklight_timeout> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTimeout(int i) {
        this.timeout_ = i;
    }

    public int getTimeout() {
        return this.timeout_;
    }
}
