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

public final class EastapexS8800C8803$u8803_multi_sports_hr_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_multi_sports_hr_data, MultiSportsHrDataBuilder> implements MessageLiteOrBuilder {
    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_multi_sports_hr_data> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private static final EastapexS8800C8803$u8803_multi_sports_hr_data DEFAULT_INSTANCE;
    private int eCommonFlag_ = 0;
    private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

    private EastapexS8800C8803$u8803_multi_sports_hr_data() {
    }

    public int getECommonFlagValue() {
        return this.eCommonFlag_;
    }

    public CommonFlag2 getECommonFlag() {
        CommonFlag2 result = CommonFlag2.forNumber(this.eCommonFlag_);
        return result == null ? CommonFlag2.UNRECOGNIZED : result;
    }

    private void setECommonFlagValue(int value) {
        this.eCommonFlag_ = value;
    }

    private void setECommonFlag(CommonFlag2 value) {
        this.eCommonFlag_ = value.getNumber();
    }

    private void clearECommonFlag() {
        this.eCommonFlag_ = 0;
    }

    public List<index> getSIndexList() {
        return this.sIndex_;
    }

    public List<? extends MultiSportsHrIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }

    public int getSIndexCount() {
        return this.sIndex_.size();
    }

    public index getSIndex(int index) {
        return this.sIndex_.get(index);
    }

    public MultiSportsHrIndexOrBuilder getSIndexOrBuilder(int index) {
        return this.sIndex_.get(index);
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> tmp = this.sIndex_;
        if (!tmp.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.set(index, value);
    }

    private void addSIndex(index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(value);
    }

    private void addSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(index, value);
    }

    private void addAllSIndex(Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(values, this.sIndex_);
    }

    private void clearSIndex() {
        this.sIndex_ = emptyProtobufList();
    }

    private void removeSIndex(int index) {
        ensureSIndexIsMutable();
        this.sIndex_.remove(index);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MultiSportsHrDataBuilder newBuilder() {
        return (MultiSportsHrDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MultiSportsHrDataBuilder newBuilder(EastapexS8800C8803$u8803_multi_sports_hr_data prototype) {
        return (MultiSportsHrDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_multi_sports_hr_data();
            case NEW_BUILDER:
                return new MultiSportsHrDataBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", new Object[]{"eCommonFlag_", "sIndex_", index.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8803$u8803_multi_sports_hr_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_multi_sports_hr_data.class) {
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
        EastapexS8800C8803$u8803_multi_sports_hr_data eastapexS8800C8803u8803_multi_sports_hr_data = new EastapexS8800C8803$u8803_multi_sports_hr_data();
        DEFAULT_INSTANCE = eastapexS8800C8803u8803_multi_sports_hr_data;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_multi_sports_hr_data.class, eastapexS8800C8803u8803_multi_sports_hr_data);
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_multi_sports_hr_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8803$u8803_multi_sports_hr_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class index extends GeneratedMessageLite<index, MultiSportsHrIndexBuilder> implements MultiSportsHrIndexOrBuilder {
        private static final index DEFAULT_INSTANCE;
        public static final int HR_VALUE_FIELD_NUMBER = 2;
        private static volatile Parser<index> PARSER = null;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private int hrValue_;
        private int timeStamp_;

        private index() {
        }

        public int getTimeStamp() {
            return this.timeStamp_;
        }

        private void setTimeStamp(int value) {
            this.timeStamp_ = value;
        }

        private void clearTimeStamp() {
            this.timeStamp_ = 0;
        }

        public int getHrValue() {
            return this.hrValue_;
        }

        private void setHrValue(int value) {
            this.hrValue_ = value;
        }

        private void clearHrValue() {
            this.hrValue_ = 0;
        }

        public static index parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiSportsHrIndexBuilder newBuilder() {
            return (MultiSportsHrIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MultiSportsHrIndexBuilder newBuilder(index prototype) {
            return (MultiSportsHrIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new MultiSportsHrIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", new Object[]{"timeStamp_", "hrValue_"});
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
            index multiSportsHrIndex = new index();
            DEFAULT_INSTANCE = multiSportsHrIndex;
            GeneratedMessageLite.registerDefaultInstance(index.class, multiSportsHrIndex);
        }

        public static index defaultInstance() {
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
