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

public final class EastapexS8800C8801$d8801_android_ancs extends GeneratedMessageLite<EastapexS8800C8801$d8801_android_ancs, AndroidAncsBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 5;
    public static final int DATE_FIELD_NUMBER = 6;
    private static final EastapexS8800C8801$d8801_android_ancs DEFAULT_INSTANCE;
    public static final int ETYPE_FIELD_NUMBER = 3;
    public static final int E_OPS_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8801$d8801_android_ancs> PARSER = null;
    public static final int TITLE_FIELD_NUMBER = 4;
    private int eOps_;
    private int etype_;
    private int id_;
    private String title_ = "";
    private String content_ = "";
    private String date_ = "";

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8801$d8801_android_ancs();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$d8801_android_ancs.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8801$d8801_android_ancs() {}

    public static AndroidAncsBuilder newBuilder() {
        return (AndroidAncsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8801$d8801_android_ancs parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AndroidAncsBuilder newBuilder(EastapexS8800C8801$d8801_android_ancs prototype) {
        return (AndroidAncsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void setEOps(AncsEventOp value) {
        this.eOps_ = value.getNumber();
    }

    private void setEOpsValue(int value) {
        this.eOps_ = value;
    }

    private void clearEOps() {
        this.eOps_ = 0;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void setEtype(AncsEventType value) {
        this.etype_ = value.getNumber();
    }

    private void setEtypeValue(int value) {
        this.etype_ = value;
    }

    private void clearEtype() {
        this.etype_ = 0;
    }

    private void setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.title_ = value;
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$d8801_android_ancs parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setTitleBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setContent(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.content_ = value;
    }

    private void setContentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setDate(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.date_ = value;
    }

    private void setDateBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.date_ = value.toStringUtf8();
    }

    private void clearDate() {
        this.date_ = getDefaultInstance().getDate();
    }

    // Static accessors used by the builder to reach the private setters.
    public static void applyContent(EastapexS8800C8801$d8801_android_ancs message, String value) {
        message.setContent(value);
    }

    public static void applyDate(EastapexS8800C8801$d8801_android_ancs message, String value) {
        message.setDate(value);
    }

    public static void applyEOpsValue(EastapexS8800C8801$d8801_android_ancs message, int value) {
        message.setEOpsValue(value);
    }

    public static void applyEtypeValue(EastapexS8800C8801$d8801_android_ancs message, int value) {
        message.setEtypeValue(value);
    }

    public static void applyId(EastapexS8800C8801$d8801_android_ancs message, int value) {
        message.setId(value);
    }

    public static void applyTitle(EastapexS8800C8801$d8801_android_ancs message, String value) {
        message.setTitle(value);
    }

    public static EastapexS8800C8801$d8801_android_ancs defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$d8801_android_ancs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$d8801_android_ancs> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public AncsEventOp getEOps() {
        AncsEventOp result;
        switch (this.eOps_) {
            case 0:
                result = AncsEventOp.add;
                break;
            case 1:
                result = AncsEventOp.edit;
                break;
            case 2:
                result = AncsEventOp.del;
                break;
            case 3:
                result = AncsEventOp.del_type;
                break;
            case 4:
                result = AncsEventOp.del_all;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? AncsEventOp.UNRECOGNIZED : result;
    }

    public int getEOpsValue() {
        return this.eOps_;
    }

    public int getId() {
        return this.id_;
    }

    public AncsEventType getEtype() {
        AncsEventType result = AncsEventType.forNumber(this.etype_);
        return result == null ? AncsEventType.UNRECOGNIZED : result;
    }

    public int getEtypeValue() {
        return this.etype_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public String getContent() {
        return this.content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    public String getDate() {
        return this.date_;
    }

    public ByteString getDateBytes() {
        return ByteString.copyFromUtf8(this.date_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$d8801_android_ancs();
            case NEW_BUILDER:
                return new AndroidAncsBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u000b\u0002\f\u0003\f\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"id_", "eOps_", "etype_", "title_", "content_", "date_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$d8801_android_ancs> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$d8801_android_ancs.class) {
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
