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

public final class EastapexS8800C8802$ud8802_phone_ops extends
        GeneratedMessageLite<EastapexS8800C8802$ud8802_phone_ops, PhoneOpsBuilder> implements MessageLiteOrBuilder {
    public static final int E_OPS_FIELD_NUMBER = 1;
    public static final int E_OPS_STATUS_FIELD_NUMBER = 2;

    private static final EastapexS8800C8802$ud8802_phone_ops DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8802$ud8802_phone_ops();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8802$ud8802_phone_ops.class, DEFAULT_INSTANCE);
    }


    // 指令
    private int eOps_;
    // 状态码
    private int eOpsStatus_;

    private EastapexS8800C8802$ud8802_phone_ops() {

    }

    public static PhoneOpsBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PhoneOpsBuilder newBuilder(EastapexS8800C8802$ud8802_phone_ops prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$ud8802_phone_ops parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$ud8802_phone_ops defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8802$ud8802_phone_ops getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8802$ud8802_phone_ops> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8802$ud8802_phone_ops();
            }
            case NEW_BUILDER: {
                return new PhoneOpsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "eOps_", "eOpsStatus_"
                };
                String info =
                        "\0\u0002\0\0\u0001" +
                                "\u0002\u0002\0\0\0" +
                                "\u0001\f\u0002\f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8802$ud8802_phone_ops> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8802$ud8802_phone_ops.class) {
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

    public EOpsCommand getEOps() {
        EOpsCommand result = EOpsCommand.forNumber(eOps_);
        return result == null ? EOpsCommand.UNRECOGNIZED : result;
    }

    public int getEOpsValue() {
        return eOps_;
    }

    private void setEOpsValue(int value) {
        eOps_ = value;
    }

    private void setEOps(EOpsCommand value) {
        eOps_ = value.getNumber();
    }

    public static void setEOpsValueOf(EastapexS8800C8802$ud8802_phone_ops self, int value) {
        self.setEOpsValue(value);
    }

    private void clearEOps() {
        eOps_ = 0;
    }

    public EOpsStatusCode getEOpsStatus() {
        EOpsStatusCode result;
        switch (eOpsStatus_) {
            case 0:
                result = EOpsStatusCode.execute;
                break;
            case 1:
                result = EOpsStatusCode.success;
                break;
            case 2:
                result = EOpsStatusCode.fail;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? EOpsStatusCode.UNRECOGNIZED : result;
    }

    public int getEOpsStatusValue() {
        return eOpsStatus_;
    }

    private void setEOpsStatusValue(int value) {
        eOpsStatus_ = value;
    }

    private void setEOpsStatus(EOpsStatusCode value) {
        eOpsStatus_ = value.getNumber();
    }

    public static void setEOpsStatusValueOf(EastapexS8800C8802$ud8802_phone_ops self, int value) {
        self.setEOpsStatusValue(value);
    }

    private void clearEOpsStatus() {
        eOpsStatus_ = 0;
    }

    private static volatile Parser<EastapexS8800C8802$ud8802_phone_ops> PARSER;
}
