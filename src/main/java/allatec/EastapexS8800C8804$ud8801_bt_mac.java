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

public final class EastapexS8800C8804$ud8801_bt_mac extends GeneratedMessageLite<EastapexS8800C8804$ud8801_bt_mac, BtMacBuilder> implements MessageLiteOrBuilder {
    public static final int BT_MAC_FIELD_NUMBER = 1;
    private static final EastapexS8800C8804$ud8801_bt_mac DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8804$ud8801_bt_mac> PARSER;
    private String btMac_ = "";

    static {
        EastapexS8800C8804$ud8801_bt_mac eastapexS8800C8804$ud8801_bt_mac = new EastapexS8800C8804$ud8801_bt_mac();
        DEFAULT_INSTANCE = eastapexS8800C8804$ud8801_bt_mac;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_bt_mac.class, eastapexS8800C8804$ud8801_bt_mac);
    }

    private EastapexS8800C8804$ud8801_bt_mac() {
    }

    public static BtMacBuilder newBuilder() {
        return (BtMacBuilder) EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE.createBuilder();
    }

    public static BtMacBuilder newBuilder(EastapexS8800C8804$ud8801_bt_mac eastapexS8800C8804$ud8801_bt_mac) {
        return (BtMacBuilder) EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE.createBuilder(eastapexS8800C8804$ud8801_bt_mac);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8804$ud8801_bt_mac parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_bt_mac) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void clearBtMac() {
        this.btMac_ = getDefaultInstance().getBtMac();
    }

    public static EastapexS8800C8804$ud8801_bt_mac defaultInstance() {
        return EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8804$ud8801_bt_mac getDefaultInstance() {
        return EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_bt_mac> parser() {
        return EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBtMac(String str) {
        str.getClass();
        this.btMac_ = str;
    }

    private void setBtMacBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.btMac_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_bt_mac();
            case NEW_BUILDER:
                return new BtMacBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"btMac_"};
                return GeneratedMessageLite.newMessageInfo(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objArr);
            case GET_DEFAULT_INSTANCE:
                return EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_bt_mac> parser = EastapexS8800C8804$ud8801_bt_mac.PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_bt_mac.class) {
                        parser = EastapexS8800C8804$ud8801_bt_mac.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EastapexS8800C8804$ud8801_bt_mac.DEFAULT_INSTANCE);
                            EastapexS8800C8804$ud8801_bt_mac.PARSER = parser;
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

    public String getBtMac() {
        return this.btMac_;
    }

    public ByteString getBtMacBytes() {
        return ByteString.copyFromUtf8(this.btMac_);
    }
}
