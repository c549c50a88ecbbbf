package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$d8801_binding_ops extends GeneratedMessageLite<EastapexS8800C8801$d8801_binding_ops, BindingOpsBuilder> implements MessageLiteOrBuilder {
    public static final int BIND_MOD_FIELD_NUMBER = 3;
    public static final int E_OPS_FIELD_NUMBER = 1;
    private static final EastapexS8800C8801$d8801_binding_ops DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$d8801_binding_ops> PARSER = null;
    public static final int USER_ID_FIELD_NUMBER = 2;
    private int bindMod_;
    private int eOps_;
    private String userId_ = "";

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$d8801_binding_ops();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$d8801_binding_ops.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8801$d8801_binding_ops() {}

    public static BindingOpsBuilder newBuilder() {
        return (BindingOpsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8801$d8801_binding_ops parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BindingOpsBuilder newBuilder(EastapexS8800C8801$d8801_binding_ops prototype) {
        return (BindingOpsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setEOps(BindingEventOp value) {
        this.eOps_ = value.getNumber();
    }

    private void setEOpsValue(int value) {
        this.eOps_ = value;
    }

    private void clearEOps() {
        this.eOps_ = 0;
    }

    private void setUserId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userId_ = value;
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_binding_ops parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setUserIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setBindMod(int value) {
        this.bindMod_ = value;
    }

    private void clearBindMod() {
        this.bindMod_ = 0;
    }

    // Static accessors used by the builder to reach the private setters.
    public static void applyBindMod(EastapexS8800C8801$d8801_binding_ops message, int value) {
        message.setBindMod(value);
    }

    public static void applyEOpsValue(EastapexS8800C8801$d8801_binding_ops message, int value) {
        message.setEOpsValue(value);
    }

    public static void applyUserId(EastapexS8800C8801$d8801_binding_ops message, String value) {
        message.setUserId(value);
    }

    public static EastapexS8800C8801$d8801_binding_ops defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$d8801_binding_ops getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$d8801_binding_ops> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public BindingEventOp getEOps() {
        BindingEventOp result;
        switch (this.eOps_) {
            case 0:
                result = BindingEventOp.normal_begin;
                break;
            case 1:
                result = BindingEventOp.qr_code_begin;
                break;
            case 2:
                result = BindingEventOp.end;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? BindingEventOp.UNRECOGNIZED : result;
    }

    public int getEOpsValue() {
        return this.eOps_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public int getBindMod() {
        return this.bindMod_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$d8801_binding_ops();
            case NEW_BUILDER:
                return new BindingOpsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\f\u0002\u0208\u0003\u000b", new Object[]{"eOps_", "userId_", "bindMod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$d8801_binding_ops> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$d8801_binding_ops.class) {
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
}
