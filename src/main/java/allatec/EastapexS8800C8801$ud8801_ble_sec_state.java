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

public final class EastapexS8800C8801$ud8801_ble_sec_state extends GeneratedMessageLite<EastapexS8800C8801$ud8801_ble_sec_state, BleSecStateBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_ble_sec_state DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_ble_sec_state();
    private static volatile Parser<EastapexS8800C8801$ud8801_ble_sec_state> PARSER;
    public static final int SEC_STATE_FIELD_NUMBER = 1;
    private int secState_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_ble_sec_state.class, DEFAULT_INSTANCE);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_ble_sec_state();
            case NEW_BUILDER:
                return new BleSecStateBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"secState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_ble_sec_state> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_ble_sec_state.class) {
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

    public static BleSecStateBuilder newBuilder() {
        return (BleSecStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BleSecStateBuilder newBuilder(EastapexS8800C8801$ud8801_ble_sec_state prototype) {
        return (BleSecStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8801$ud8801_ble_sec_state) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private EastapexS8800C8801$ud8801_ble_sec_state() {
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getSecState() {
        return this.secState_;
    }

    private void setSecState(int i) {
        this.secState_ = i;
    }

    private void clearSecState() {
        this.secState_ = 0;
    }

    public static EastapexS8800C8801$ud8801_ble_sec_state getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_ble_sec_state> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
