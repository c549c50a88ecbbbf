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

public final class EastapexS8800C8802$u8802_mtu extends GeneratedMessageLite<EastapexS8800C8802$u8802_mtu, MtuBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8802$u8802_mtu DEFAULT_INSTANCE = new EastapexS8800C8802$u8802_mtu();
    public static final int MTU_VALUE_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8802$u8802_mtu> PARSER;
    private int mtuValue_;

    private EastapexS8800C8802$u8802_mtu() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8802$u8802_mtu.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8802$u8802_mtu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Same instance as getDefaultInstance().
    public static EastapexS8800C8802$u8802_mtu defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8802$u8802_mtu();
            case NEW_BUILDER:
                return new MtuBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"mtuValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8802$u8802_mtu> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8802$u8802_mtu.class) {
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

    public int getMtuValue() {
        return this.mtuValue_;
    }

    private void clearMtuValue() {
        this.mtuValue_ = 0;
    }

    private void setMtuValue(int value) {
        this.mtuValue_ = value;
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_mtu parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_mtu parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_mtu parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EastapexS8800C8802$u8802_mtu) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MtuBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MtuBuilder newBuilder(EastapexS8800C8802$u8802_mtu prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EastapexS8800C8802$u8802_mtu> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
