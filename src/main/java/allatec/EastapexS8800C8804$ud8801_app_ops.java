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

public final class EastapexS8800C8804$ud8801_app_ops extends GeneratedMessageLite<EastapexS8800C8804$ud8801_app_ops, AppOpsBuilder> implements MessageLiteOrBuilder {
    public static final int E_APP_OPS_TYPE_FIELD_NUMBER = 1;
    private static final EastapexS8800C8804$ud8801_app_ops DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8804$ud8801_app_ops> PARSER;
    public static final int SW_FIELD_NUMBER = 2;
    private int eAppOpsType_;
    private int sw_;

    static {
        EastapexS8800C8804$ud8801_app_ops eastapexS8800C8804$ud8801_app_ops = new EastapexS8800C8804$ud8801_app_ops();
        DEFAULT_INSTANCE = eastapexS8800C8804$ud8801_app_ops;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_app_ops.class, eastapexS8800C8804$ud8801_app_ops);
    }

    private EastapexS8800C8804$ud8801_app_ops() {
    }

    public static AppOpsBuilder newBuilder() {
        return (AppOpsBuilder) EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE.createBuilder();
    }

    public static AppOpsBuilder newBuilder(EastapexS8800C8804$ud8801_app_ops eastapexS8800C8804$ud8801_app_ops) {
        return (AppOpsBuilder) EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE.createBuilder(eastapexS8800C8804$ud8801_app_ops);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8804$ud8801_app_ops parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_ops) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void clearEAppOpsType() {
        this.eAppOpsType_ = 0;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static EastapexS8800C8804$ud8801_app_ops defaultInstance() {
        return EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8804$ud8801_app_ops getDefaultInstance() {
        return EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_app_ops> parser() {
        return EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE.getParserForType();
    }

    private void setEAppOpsType(AppOpsType appOpsType) {
        this.eAppOpsType_ = appOpsType.getNumber();
    }

    private void setEAppOpsTypeValue(int i) {
        this.eAppOpsType_ = i;
    }

    private void setSw(int i) {
        this.sw_ = i;
    }

    public static void assignEAppOpsTypeValue(EastapexS8800C8804$ud8801_app_ops eastapexS8800C8804$ud8801_app_ops, int i) {
        eastapexS8800C8804$ud8801_app_ops.setEAppOpsTypeValue(i);
    }

    public static void assignSw(EastapexS8800C8804$ud8801_app_ops eastapexS8800C8804$ud8801_app_ops, int i) {
        eastapexS8800C8804$ud8801_app_ops.setSw(i);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_app_ops();
            case NEW_BUILDER:
                return new AppOpsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"eAppOpsType_", "sw_"};
                return GeneratedMessageLite.newMessageInfo(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_app_ops> parser = EastapexS8800C8804$ud8801_app_ops.PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_app_ops.class) {
                        parser = EastapexS8800C8804$ud8801_app_ops.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EastapexS8800C8804$ud8801_app_ops.DEFAULT_INSTANCE);
                            EastapexS8800C8804$ud8801_app_ops.PARSER = parser;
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

    public AppOpsType getEAppOpsType() {
        int i = this.eAppOpsType_;
        AppOpsType appOpsType = null;
        if (i != 0) {
            if (i == 1) {
                appOpsType = AppOpsType.hr;
            } else if (i == 2) {
                appOpsType = AppOpsType.stress;
            } else if (i == 3) {
                appOpsType = AppOpsType.blood_oxygen;
            } else if (i == 4) {
                appOpsType = AppOpsType.breathe;
            }
        } else {
            appOpsType = AppOpsType.default_type;
        }
        return appOpsType == null ? AppOpsType.UNRECOGNIZED : appOpsType;
    }

    public int getEAppOpsTypeValue() {
        return this.eAppOpsType_;
    }

    public int getSw() {
        return this.sw_;
    }
}
