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

public final class EastapexS8800C8802$u8802_app_ops_data
        extends GeneratedMessageLite<EastapexS8800C8802$u8802_app_ops_data, AppOpsDataBuilder>
        implements MessageLiteOrBuilder {
    public static final int E_APP_OPS_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8802$u8802_app_ops_data> PARSER;
    public static final int STATUS_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final EastapexS8800C8802$u8802_app_ops_data DEFAULT_INSTANCE = new EastapexS8800C8802$u8802_app_ops_data();
    private int eAppOpsType_;
    private int status_;
    private int value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8802$u8802_app_ops_data.class, DEFAULT_INSTANCE);
    }

    public static AppOpsDataBuilder newBuilder() { return DEFAULT_INSTANCE.createBuilder(); }

    public static EastapexS8800C8802$u8802_app_ops_data parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AppOpsDataBuilder newBuilder(EastapexS8800C8802$u8802_app_ops_data prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(ByteBuffer data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(ByteString data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8802$u8802_app_ops_data parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EastapexS8800C8802$u8802_app_ops_data() {
    }

    public static EastapexS8800C8802$u8802_app_ops_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearEAppOpsType() {
        this.eAppOpsType_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    private void clearValue() {
        this.value_ = 0;
    }

    public static EastapexS8800C8802$u8802_app_ops_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8802$u8802_app_ops_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEAppOpsType(AppOpsType value) {
        this.eAppOpsType_ = value.getNumber();
    }

    private void setEAppOpsTypeValue(int value) {
        this.eAppOpsType_ = value;
    }

    private void setStatus(int value) {
        this.status_ = value;
    }

    private void setValue(int value) {
        this.value_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0,
        Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8802$u8802_app_ops_data();
            case NEW_BUILDER:
                return new AppOpsDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eAppOpsType_", "value_", "status_"};
                String info =
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8802$u8802_app_ops_data> p = PARSER;
                if (p == null) {
                    synchronized (EastapexS8800C8802$u8802_app_ops_data.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public AppOpsType getEAppOpsType() {
        AppOpsType result =
            this.eAppOpsType_ != 0 ?
                (this.eAppOpsType_ != 1 ?
                    (this.eAppOpsType_ != 2 ?
                        (this.eAppOpsType_ != 3 ?
                            (this.eAppOpsType_ != 4 ? null : AppOpsType.breathe) :
                            AppOpsType.blood_oxygen) :
                        AppOpsType.stress) :
                    AppOpsType.hr) :
                AppOpsType.default_type;
        return result == null ? AppOpsType.UNRECOGNIZED : result;
    }

    public int getEAppOpsTypeValue() {
        return this.eAppOpsType_;
    }

    public int getStatus() {
        return this.status_;
    }

    public int getValue() {
        return this.value_;
    }
}
