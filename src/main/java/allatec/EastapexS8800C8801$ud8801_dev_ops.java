package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_dev_ops extends com.google.protobuf.GeneratedMessageLite<EastapexS8800C8801$ud8801_dev_ops, DevOpsBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

    public static final int E_OPS_FIELD_NUMBER = 1;
    public static final int E_OPS_STATUS_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_dev_ops> PARSER;
    private static final EastapexS8800C8801$ud8801_dev_ops DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_dev_ops();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_dev_ops.class, DEFAULT_INSTANCE);
    }

    public EOps getEOps() {
        EOps eOps = EOps.forNumber(eOps_);
        return eOps == null ? EOps.UNRECOGNIZED : eOps;
    }

    public int getEOpsValue() {
        return eOps_;
    }
    public EOpsStatus getEOpsStatus() {
        EOpsStatus DevOps_e_ops_status;
        switch(eOpsStatus_) {
            case 0:
                DevOps_e_ops_status = EOpsStatus.execute;
                break;
            case 1:
                DevOps_e_ops_status = EOpsStatus.success;
                break;
            case 2:
                DevOps_e_ops_status = EOpsStatus.fail;
                break;
            default:
                DevOps_e_ops_status = null;
        }
        return DevOps_e_ops_status == null ? EOpsStatus.UNRECOGNIZED : DevOps_e_ops_status;
    }

    public int getEOpsStatusValue() {
        return eOpsStatus_;
    }
    private int eOps_;
    private int eOpsStatus_;
    private void setEOps(EOps value) {
        eOps_ = value.getNumber();
    }

    private void setEOpsValue(int value) {
        eOps_ = value;
    }

    private void clearEOps() {
        eOps_ = 0;
    }

    private void setEOpsStatus(EOpsStatus value) {
        eOpsStatus_ = value.getNumber();
    }

    private void setEOpsStatusValue(int value) {
        eOpsStatus_ = value;
    }

    private void clearEOpsStatus() {
        eOpsStatus_ = 0;
    }

    public static void assignEOpsValue( EastapexS8800C8801$ud8801_dev_ops devOps, int eOpsValue ) {
        devOps.setEOpsValue(eOpsValue);
    }

    private EastapexS8800C8801$ud8801_dev_ops() {
        eOps_ = 0;
        eOpsStatus_ = 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_dev_ops();
            }
            case NEW_BUILDER: {
                return new DevOpsBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "eOps_",
                        "eOpsStatus_",
                    };
                    String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                        "\u0001\u000c" +
                        "\u0002\u000c";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_dev_ops> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_dev_ops.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new GeneratedMessageLite.DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_dev_ops>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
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

    public static EastapexS8800C8801$ud8801_dev_ops defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_dev_ops> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DevOpsBuilder newBuilder() {
        return (DevOpsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DevOpsBuilder newBuilder(EastapexS8800C8801$ud8801_dev_ops prototype) {
        return (DevOpsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_dev_ops getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseFrom(CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseDelimitedFrom(InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_dev_ops parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
