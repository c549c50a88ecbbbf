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

public final class EastapexS8800C8804$ud8801_pwd extends GeneratedMessageLite<EastapexS8800C8804$ud8801_pwd, PwdBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8804$ud8801_pwd DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8804$ud8801_pwd> PARSER = null;
    public static final int PWD_FIELD_NUMBER = 3;
    public static final int PWD_LEN_FIELD_NUMBER = 2;
    public static final int SW_FIELD_NUMBER = 1;
    private int pwdLen_;
    private int sw_;
    private String pwd_ = "";

    static {
        EastapexS8800C8804$ud8801_pwd instance = new EastapexS8800C8804$ud8801_pwd();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_pwd.class, instance);
    }

    private EastapexS8800C8804$ud8801_pwd() {
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    // Static access to the private setters.
    public static void applyPwd(EastapexS8800C8804$ud8801_pwd message, String value) {
        message.setPwd(value);
    }

    public static void applyPwdLen(EastapexS8800C8804$ud8801_pwd message, int value) {
        message.setPwdLen(value);
    }

    public static void applySw(EastapexS8800C8804$ud8801_pwd message, int value) {
        message.setSw(value);
    }

    public static EastapexS8800C8804$ud8801_pwd defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public String getPwd() {
        return this.pwd_;
    }

    public ByteString getPwdBytes() {
        return ByteString.copyFromUtf8(this.pwd_);
    }

    private void setPwd(String value) {
        value.getClass();
        this.pwd_ = value;
    }

    private void clearPwd() {
        this.pwd_ = getDefaultInstance().getPwd();
    }

    private void setPwdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.pwd_ = byteString.toStringUtf8();
    }

    public int getPwdLen() {
        return this.pwdLen_;
    }

    private void setPwdLen(int value) {
        this.pwdLen_ = value;
    }

    private void clearPwdLen() {
        this.pwdLen_ = 0;
    }

    public int getSw() {
        return this.sw_;
    }

    private void setSw(int value) {
        this.sw_ = value;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_pwd parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_pwd parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_pwd parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static PwdBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PwdBuilder newBuilder(EastapexS8800C8804$ud8801_pwd message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_pwd();
            case NEW_BUILDER:
                return new PwdBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sw_", "pwdLen_", "pwd_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_pwd> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_pwd.class) {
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

    public static EastapexS8800C8804$ud8801_pwd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_pwd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
