package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class EastapexS9900C9901$d9901_ota_user_ui_request extends GeneratedMessageLite<EastapexS9900C9901$d9901_ota_user_ui_request, OtaUserUiRequestBuilder> implements MessageLiteOrBuilder {
    public static final int CRC_FIELD_NUMBER = 3;
    public static final int CURRENT_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<EastapexS9900C9901$d9901_ota_user_ui_request> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 1;
    public static final int WAIT_BYTES_FIELD_NUMBER = 4;
    private static final EastapexS9900C9901$d9901_ota_user_ui_request DEFAULT_INSTANCE;
    private int crc_;
    private int currentSize_;
    private Internal.ProtobufList<index> sIndex_ = GeneratedMessageLite.emptyProtobufList();
    private int waitBytes_;

    private EastapexS9900C9901$d9901_ota_user_ui_request() {
    }

    public List<index> getSIndexList() {
        return this.sIndex_;
    }

    public List<? extends OtaUserUiRequestIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }

    public int getSIndexCount() {
        return this.sIndex_.size();
    }

    public index getSIndex(int i) {
        return this.sIndex_.get(i);
    }

    public OtaUserUiRequestIndexOrBuilder getSIndexOrBuilder(int i) {
        return this.sIndex_.get(i);
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> protobufList = this.sIndex_;
        if (!protobufList.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setSIndex(int i, index index) {
        index.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.set(i, index);
    }

    private void addSIndex(index index) {
        index.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(index);
    }

    private void addSIndex(int i, index index) {
        index.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(i, index);
    }

    private void addAllSIndex(Iterable<? extends index> iterable) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(iterable, this.sIndex_);
    }

    private void clearSIndex() {
        this.sIndex_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeSIndex(int i) {
        ensureSIndexIsMutable();
        this.sIndex_.remove(i);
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

    public int getWaitBytes() {
        return this.waitBytes_;
    }

    private void setWaitBytes(int i) {
        this.waitBytes_ = i;
    }

    private void clearWaitBytes() {
        this.waitBytes_ = 0;
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static OtaUserUiRequestBuilder newBuilder() {
        return (OtaUserUiRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static OtaUserUiRequestBuilder newBuilder(EastapexS9900C9901$d9901_ota_user_ui_request prototype) {
        return (OtaUserUiRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS9900C9901$d9901_ota_user_ui_request();
            case NEW_BUILDER:
                return new OtaUserUiRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002\u000b\u0003\u000b\u0004\u000b", new Object[]{"sIndex_", index.class, "currentSize_", "crc_", "waitBytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS9900C9901$d9901_ota_user_ui_request> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS9900C9901$d9901_ota_user_ui_request.class) {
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
        EastapexS9900C9901$d9901_ota_user_ui_request defaultInstance = new EastapexS9900C9901$d9901_ota_user_ui_request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS9900C9901$d9901_ota_user_ui_request.class, defaultInstance);
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS9900C9901$d9901_ota_user_ui_request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS9900C9901$d9901_ota_user_ui_request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class index extends GeneratedMessageLite<index, OtaUserUiRequestIndexBuilder> implements OtaUserUiRequestIndexOrBuilder {
        public static final int BUILT_IN_ID_FIELD_NUMBER = 3;
        public static final int COLOUR_FIELD_NUMBER = 11;
        public static final int E_TYPE_FIELD_NUMBER = 1;
        public static final int FONT_ID_FIELD_NUMBER = 2;
        public static final int H_FIELD_NUMBER = 7;
        public static final int OFFSET_ADDRESS_FIELD_NUMBER = 8;
        private static volatile Parser<index> PARSER = null;
        public static final int SIZE_FIELD_NUMBER = 9;
        public static final int UNIT_SIZE_FIELD_NUMBER = 10;
        public static final int W_FIELD_NUMBER = 6;
        public static final int X_FIELD_NUMBER = 4;
        public static final int Y_FIELD_NUMBER = 5;
        private static final index DEFAULT_INSTANCE;
        private int builtInId_;
        private int colour_;
        private int eType_;
        private int fontId_;
        private int h_;
        private int offsetAddress_;
        private int size_;
        private int unitSize_;
        private int w_;
        private int x_;
        private int y_;

        private index() {
        }

        public int getETypeValue() {
            return this.eType_;
        }

        private void setETypeValue(int i) {
            this.eType_ = i;
        }

        public ElementType2 getEType() {
            ElementType2 type = ElementType2.forNumber(this.eType_);
            return type == null ? ElementType2.UNRECOGNIZED : type;
        }

        private void setEType(ElementType2 elementType2) {
            this.eType_ = elementType2.getNumber();
        }

        private void clearEType() {
            this.eType_ = 0;
        }

        public int getFontId() {
            return this.fontId_;
        }

        private void setFontId(int i) {
            this.fontId_ = i;
        }

        private void clearFontId() {
            this.fontId_ = 0;
        }

        public int getBuiltInId() {
            return this.builtInId_;
        }

        private void setBuiltInId(int i) {
            this.builtInId_ = i;
        }

        private void clearBuiltInId() {
            this.builtInId_ = 0;
        }

        public int getX() {
            return this.x_;
        }

        private void setX(int i) {
            this.x_ = i;
        }

        private void clearX() {
            this.x_ = 0;
        }

        public int getY() {
            return this.y_;
        }

        private void setY(int i) {
            this.y_ = i;
        }

        private void clearY() {
            this.y_ = 0;
        }

        public int getW() {
            return this.w_;
        }

        private void setW(int i) {
            this.w_ = i;
        }

        private void clearW() {
            this.w_ = 0;
        }

        public int getH() {
            return this.h_;
        }

        private void setH(int i) {
            this.h_ = i;
        }

        private void clearH() {
            this.h_ = 0;
        }

        public int getOffsetAddress() {
            return this.offsetAddress_;
        }

        private void setOffsetAddress(int i) {
            this.offsetAddress_ = i;
        }

        private void clearOffsetAddress() {
            this.offsetAddress_ = 0;
        }

        public int getSize() {
            return this.size_;
        }

        private void setSize(int i) {
            this.size_ = i;
        }

        private void clearSize() {
            this.size_ = 0;
        }

        public int getUnitSize() {
            return this.unitSize_;
        }

        private void setUnitSize(int i) {
            this.unitSize_ = i;
        }

        private void clearUnitSize() {
            this.unitSize_ = 0;
        }

        public int getColour() {
            return this.colour_;
        }

        private void setColour(int i) {
            this.colour_ = i;
        }

        private void clearColour() {
            this.colour_ = 0;
        }

        public static index parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static index parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static index parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static index parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static index parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static index parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static index parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static index parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static index parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static index parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static index parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static OtaUserUiRequestIndexBuilder newBuilder() {
            return (OtaUserUiRequestIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static OtaUserUiRequestIndexBuilder newBuilder(index index) {
            return (OtaUserUiRequestIndexBuilder) DEFAULT_INSTANCE.createBuilder(index);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new OtaUserUiRequestIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b", new Object[]{"eType_", "fontId_", "builtInId_", "x_", "y_", "w_", "h_", "offsetAddress_", "size_", "unitSize_", "colour_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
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
            index defaultInstance = new index();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(index.class, defaultInstance);
        }

        public static index getInstance() {
            return DEFAULT_INSTANCE;
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
