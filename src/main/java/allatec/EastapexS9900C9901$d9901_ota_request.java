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

public final class EastapexS9900C9901$d9901_ota_request extends GeneratedMessageLite<EastapexS9900C9901$d9901_ota_request, OtaRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CRC_FIELD_NUMBER = 5;
    public static final int CURRENT_SIZE_FIELD_NUMBER = 4;
    public static final int E_TYPE_FIELD_NUMBER = 1;
    public static final int IS_TEST_MODE_FIELD_NUMBER = 9;
    private static volatile Parser<EastapexS9900C9901$d9901_ota_request> PARSER = null;
    public static final int POP_UP_INTERFACE_FIELD_NUMBER = 8;
    public static final int RES_ADDR_FIELD_NUMBER = 6;
    public static final int TOTAL_SIZE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 2;
    public static final int WAIT_BYTES_FIELD_NUMBER = 7;
    private static final EastapexS9900C9901$d9901_ota_request DEFAULT_INSTANCE;
    private int crc_;
    private int currentSize_;
    private int eType_;
    private int isTestMode_;
    private int popUpInterface_;
    private int resAddr_;
    private int totalSize_;
    private int waitBytes_;
    private String version_ = "";

    private EastapexS9900C9901$d9901_ota_request() {
    }

    public int getETypeValue() {
        return this.eType_;
    }

    private void setETypeValue(int i) {
        this.eType_ = i;
    }

    public OtaType getEType() {
        OtaType type;
        switch (this.eType_) {
            case 0:
                type = OtaType.apollo;
                break;
            case 1:
                type = OtaType.stm32;
                break;
            case 2:
                type = OtaType.res;
                break;
            case 3:
                type = OtaType.tp;
                break;
            case 4:
                type = OtaType.hr;
                break;
            case 5:
                type = OtaType.gps;
                break;
            case 6:
                type = OtaType.agps;
                break;
            case 7:
                type = OtaType.user_wf;
                break;
            default:
                type = null;
                break;
        }
        return type == null ? OtaType.UNRECOGNIZED : type;
    }

    private void setEType(OtaType otaType) {
        this.eType_ = otaType.getNumber();
    }

    private void clearEType() {
        this.eType_ = 0;
    }

    public String getVersion() {
        return this.version_;
    }

    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.version_ = byteString.toStringUtf8();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    public int getTotalSize() {
        return this.totalSize_;
    }

    private void setTotalSize(int i) {
        this.totalSize_ = i;
    }

    private void clearTotalSize() {
        this.totalSize_ = 0;
    }

    public int getCurrentSize() {
        return this.currentSize_;
    }

    private void setCurrentSize(int i) {
        this.currentSize_ = i;
    }

    private void clearCurrentSize() {
        this.currentSize_ = 0;
    }

    public int getCrc() {
        return this.crc_;
    }

    private void setCrc(int i) {
        this.crc_ = i;
    }

    private void clearCrc() {
        this.crc_ = 0;
    }

    public int getResAddr() {
        return this.resAddr_;
    }

    private void setResAddr(int i) {
        this.resAddr_ = i;
    }

    private void clearResAddr() {
        this.resAddr_ = 0;
    }

    public int getWaitBytes() {
        return this.waitBytes_;
    }

    private void setWaitBytes(int i) {
        this.waitBytes_ = i;
    }

    private void clearWaitBytes() {
        this.waitBytes_ = 0;
    }

    public int getPopUpInterface() {
        return this.popUpInterface_;
    }

    private void setPopUpInterface(int i) {
        this.popUpInterface_ = i;
    }

    private void clearPopUpInterface() {
        this.popUpInterface_ = 0;
    }

    public int getIsTestMode() {
        return this.isTestMode_;
    }

    private void setIsTestMode(int i) {
        this.isTestMode_ = i;
    }

    private void clearIsTestMode() {
        this.isTestMode_ = 0;
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_request parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$d9901_ota_request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS9900C9901$d9901_ota_request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static OtaRequestBuilder newBuilder() {
        return (OtaRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OtaRequestBuilder newBuilder(EastapexS9900C9901$d9901_ota_request prototype) {
        return (OtaRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS9900C9901$d9901_ota_request();
            case NEW_BUILDER:
                return new OtaRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b", new Object[]{"eType_", "version_", "totalSize_", "currentSize_", "crc_", "resAddr_", "waitBytes_", "popUpInterface_", "isTestMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS9900C9901$d9901_ota_request> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS9900C9901$d9901_ota_request.class) {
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
        EastapexS9900C9901$d9901_ota_request defaultInstance = new EastapexS9900C9901$d9901_ota_request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS9900C9901$d9901_ota_request.class, defaultInstance);
    }

    public static EastapexS9900C9901$d9901_ota_request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS9900C9901$d9901_ota_request getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS9900C9901$d9901_ota_request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Static entry points to the private setters.
    public static void setCrcOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setCrc(i);
    }

    public static void setCurrentSizeOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setCurrentSize(i);
    }

    public static void setETypeValueOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setETypeValue(i);
    }

    public static void setIsTestModeOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setIsTestMode(i);
    }

    public static void setPopUpInterfaceOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setPopUpInterface(i);
    }

    public static void setResAddrOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setResAddr(i);
    }

    public static void setTotalSizeOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setTotalSize(i);
    }

    public static void setVersionOn(EastapexS9900C9901$d9901_ota_request request, String str) {
        request.setVersion(str);
    }

    public static void setWaitBytesOn(EastapexS9900C9901$d9901_ota_request request, int i) {
        request.setWaitBytes(i);
    }
}
