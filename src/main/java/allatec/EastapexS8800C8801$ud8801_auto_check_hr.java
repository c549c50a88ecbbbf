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

public final class EastapexS8800C8801$ud8801_auto_check_hr extends GeneratedMessageLite<EastapexS8800C8801$ud8801_auto_check_hr, AutoCheckHrBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_auto_check_hr DEFAULT_INSTANCE;
    public static final int INTERVAL_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8801$ud8801_auto_check_hr> PARSER = null;
    private int interval_;

    static {
        EastapexS8800C8801$ud8801_auto_check_hr instance = new EastapexS8800C8801$ud8801_auto_check_hr();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_auto_check_hr.class, instance);
    }

    private EastapexS8800C8801$ud8801_auto_check_hr() {
    }

    private void clearInterval() {
        this.interval_ = 0;
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static AutoCheckHrBuilder newBuilder() {
        return (AutoCheckHrBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setInterval(EastapexS8800C8801$ud8801_auto_check_hr autoCheckHr, int i) {
        autoCheckHr.setInterval(i);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setInterval(int i) {
        this.interval_ = i;
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AutoCheckHrBuilder newBuilder(EastapexS8800C8801$ud8801_auto_check_hr autoCheckHr) {
        return (AutoCheckHrBuilder) DEFAULT_INSTANCE.createBuilder(autoCheckHr);
    }

    public static EastapexS8800C8801$ud8801_auto_check_hr getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_auto_check_hr> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getInterval() {
        return this.interval_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_auto_check_hr();
            case NEW_BUILDER:
                return new AutoCheckHrBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[]{"interval_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_auto_check_hr> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_auto_check_hr.class) {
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
}
