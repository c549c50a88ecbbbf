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

public final class EastapexS9900C9901$u9901_ota_respond extends GeneratedMessageLite<EastapexS9900C9901$u9901_ota_respond, OtaRespondBuilder> implements MessageLiteOrBuilder {
    public static final int E_STATUS_FIELD_NUMBER = 2;
    private static volatile Parser<EastapexS9900C9901$u9901_ota_respond> PARSER = null;
    public static final int RECEIVE_BYTES_FIELD_NUMBER = 3;
    public static final int REQUEST_ID_FIELD_NUMBER = 1;
    private static final EastapexS9900C9901$u9901_ota_respond DEFAULT_INSTANCE;
    private int eStatus_;
    private int receiveBytes_;
    private int requestId_;

    private EastapexS9900C9901$u9901_ota_respond() {
    }

    public int getRequestId() {
        return this.requestId_;
    }

    private void setRequestId(int i) {
        this.requestId_ = i;
    }

    private void clearRequestId() {
        this.requestId_ = 0;
    }

    public int getEStatusValue() {
        return this.eStatus_;
    }

    private void setEStatusValue(int i) {
        this.eStatus_ = i;
    }

    public OtaStatus getEStatus() {
        OtaStatus status;
        switch (this.eStatus_) {
            case 0:
                status = OtaStatus.accept;
                break;
            case 1:
                status = OtaStatus.reject;
                break;
            case 2:
                status = OtaStatus.reject_version_error;
                break;
            case 3:
                status = OtaStatus.proceed;
                break;
            case 4:
                status = OtaStatus.crc_error;
                break;
            case 5:
                status = OtaStatus.complete;
                break;
            default:
                status = null;
                break;
        }
        return status == null ? OtaStatus.UNRECOGNIZED : status;
    }

    private void setEStatus(OtaStatus otaStatus) {
        this.eStatus_ = otaStatus.getNumber();
    }

    private void clearEStatus() {
        this.eStatus_ = 0;
    }

    public int getReceiveBytes() {
        return this.receiveBytes_;
    }

    private void setReceiveBytes(int i) {
        this.receiveBytes_ = i;
    }

    private void clearReceiveBytes() {
        this.receiveBytes_ = 0;
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS9900C9901$u9901_ota_respond parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static OtaRespondBuilder newBuilder() {
        return (OtaRespondBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OtaRespondBuilder newBuilder(EastapexS9900C9901$u9901_ota_respond prototype) {
        return (OtaRespondBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS9900C9901$u9901_ota_respond();
            case NEW_BUILDER:
                return new OtaRespondBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\u000b", new Object[]{"requestId_", "eStatus_", "receiveBytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS9900C9901$u9901_ota_respond> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS9900C9901$u9901_ota_respond.class) {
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

    static {
        EastapexS9900C9901$u9901_ota_respond defaultInstance = new EastapexS9900C9901$u9901_ota_respond();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS9900C9901$u9901_ota_respond.class, defaultInstance);
    }

    public static EastapexS9900C9901$u9901_ota_respond getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS9900C9901$u9901_ota_respond getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS9900C9901$u9901_ota_respond> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
