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

public final class EastapexS8800C8801$u8801_read_dev_debug extends
        GeneratedMessageLite<EastapexS8800C8801$u8801_read_dev_debug, ReadDevDebugBuilder> implements
        MessageLiteOrBuilder {
    public static final int E_OPS_FIELD_NUMBER = 1;
    public static final int MEM_ADDR_FIELD_NUMBER = 2;
    public static final int MEM_DATA_LEN_FIELD_NUMBER = 3;
    public static final int LOG_FIELD_NUMBER = 4;
    private static final EastapexS8800C8801$u8801_read_dev_debug DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$u8801_read_dev_debug> PARSER;
    private int eOps_;
    private int memAddr_;
    private int memDataLen_;
    private String log_;

    private EastapexS8800C8801$u8801_read_dev_debug() {
        this.log_ = "";
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseDelimitedFrom(
            InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReadDevDebugBuilder newBuilder() {
        return (ReadDevDebugBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReadDevDebugBuilder newBuilder(
            EastapexS8800C8801$u8801_read_dev_debug prototype) {
        return (ReadDevDebugBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$u8801_read_dev_debug> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void applyEOpsValue(
            EastapexS8800C8801$u8801_read_dev_debug message, int value) {
        message.setEOpsValue(value);
    }

    public static void applyMemAddr(
            EastapexS8800C8801$u8801_read_dev_debug message, int value) {
        message.setMemAddr(value);
    }

    public static void applyMemDataLen(
            EastapexS8800C8801$u8801_read_dev_debug message, int value) {
        message.setMemDataLen(value);
    }

    public static EastapexS8800C8801$u8801_read_dev_debug defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        EastapexS8800C8801$u8801_read_dev_debug defaultInstance = new EastapexS8800C8801$u8801_read_dev_debug();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                EastapexS8800C8801$u8801_read_dev_debug.class, defaultInstance);
    }

    private void clearEOps() {
        this.eOps_ = 0;
    }

    public AgentOperateMethod getEOps() {
        AgentOperateMethod result = null;
        switch (this.eOps_) {
            case 0:
                result = AgentOperateMethod.error_log;
                break;
            case 1:
                result = AgentOperateMethod.mem_log;
                break;
            case 2:
                result = AgentOperateMethod.hr_log_on;
                break;
            case 3:
                result = AgentOperateMethod.hr_log_off;
                break;
            case 4:
                result = AgentOperateMethod.error_debug;
        }

        return result == null ? AgentOperateMethod.UNRECOGNIZED : result;
    }

    public int getEOpsValue() {
        return this.eOps_;
    }

    private void setEOps(AgentOperateMethod value) {
        this.eOps_ = value.getNumber();
    }

    private void setEOpsValue(int value) {
        this.eOps_ = value;
    }

    private void clearMemAddr() {
        this.memAddr_ = 0;
    }

    public int getMemAddr() {
        return this.memAddr_;
    }

    private void setMemAddr(int value) {
        this.memAddr_ = value;
    }

    private void clearMemDataLen() {
        this.memDataLen_ = 0;
    }

    public int getMemDataLen() {
        return this.memDataLen_;
    }

    private void setMemDataLen(int value) {
        this.memDataLen_ = value;
    }

    private void clearLog() {
        this.log_ = getDefaultInstance().getLog();
    }

    public String getLog() {
        return this.log_;
    }

    public ByteString getLogBytes() {
        return ByteString.copyFromUtf8(this.log_);
    }

    private void setLog(String value) {
        value.getClass();
        this.log_ = value;
    }

    private void setLogBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.log_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$u8801_read_dev_debug();
            case NEW_BUILDER:
                return new ReadDevDebugBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eOps_", "memAddr_", "memDataLen_", "log_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$u8801_read_dev_debug> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$u8801_read_dev_debug.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                } else {
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
