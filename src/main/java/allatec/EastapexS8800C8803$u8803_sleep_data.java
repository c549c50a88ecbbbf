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

public final class EastapexS8800C8803$u8803_sleep_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_sleep_data, SleepDataBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8803$u8803_sleep_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_sleep_data();
    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_sleep_data> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private int eCommonFlag_;
    private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

    public static final class index extends GeneratedMessageLite<index, SleepDataIndexBuilder> implements SleepDataIndexOrBuilder {
        private static final index DEFAULT_INSTANCE = new index();
        public static final int E_SLEEP_NODE_FIELD_NUMBER = 2;
        private static volatile Parser<index> PARSER = null;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private int eSleepNode_;
        private int timeStamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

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

        public int getESleepNodeValue() {
            return this.eSleepNode_;
        }

        private void setESleepNodeValue(int value) {
            this.eSleepNode_ = value;
        }

        public SleepNode getESleepNode() {
            SleepNode result;
            switch (this.eSleepNode_) {
                case 0:
                    result = SleepNode.activity;
                    break;
                case 1:
                    result = SleepNode.enter;
                    break;
                case 2:
                    result = SleepNode.wake;
                    break;
                case 3:
                    result = SleepNode.rem;
                    break;
                case 4:
                    result = SleepNode.light;
                    break;
                case 5:
                    result = SleepNode.deep;
                    break;
                case 6:
                    result = SleepNode.quit;
                    break;
                case 7:
                    result = SleepNode.unknown;
                    break;
                case 8:
                    result = SleepNode.summary;
                    break;
                default:
                    result = null;
                    break;
            }
            return result == null ? SleepNode.UNRECOGNIZED : result;
        }

        private void setESleepNode(SleepNode value) {
            if (value != null) {
                this.eSleepNode_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearESleepNode() {
            this.eSleepNode_ = 0;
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

        public static SleepDataIndexBuilder newBuilder() {
            return (SleepDataIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SleepDataIndexBuilder newBuilder(index prototype) {
            return (SleepDataIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new SleepDataIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{"timeStamp_", "eSleepNode_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\f", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_sleep_data.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8803$u8803_sleep_data() {
    }

    public int getECommonFlagValue() {
        return this.eCommonFlag_;
    }

    private void setECommonFlagValue(int value) {
        this.eCommonFlag_ = value;
    }

    public CommonFlag2 getECommonFlag() {
        CommonFlag2 result = CommonFlag2.forNumber(this.eCommonFlag_);
        return result == null ? CommonFlag2.UNRECOGNIZED : result;
    }

    private void setECommonFlag(CommonFlag2 value) {
        if (value != null) {
            this.eCommonFlag_ = value.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearECommonFlag() {
        this.eCommonFlag_ = 0;
    }

    public List<index> getSIndexList() {
        return this.sIndex_;
    }

    public List<? extends SleepDataIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }

    public int getSIndexCount() {
        return this.sIndex_.size();
    }

    public index getSIndex(int index) {
        return this.sIndex_.get(index);
    }

    public SleepDataIndexOrBuilder getSIndexOrBuilder(int index) {
        return this.sIndex_.get(index);
    }

    private void ensureSIndexIsMutable() {
        if (!this.sIndex_.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(this.sIndex_);
        }
    }

    private void setSIndex(int index, index value) {
        if (value != null) {
            ensureSIndexIsMutable();
            this.sIndex_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSIndex(index value) {
        if (value != null) {
            ensureSIndexIsMutable();
            this.sIndex_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSIndex(int index, index value) {
        if (value != null) {
            ensureSIndexIsMutable();
            this.sIndex_.add(index, value);
            return;
        }
        throw new NullPointerException();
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

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SleepDataBuilder newBuilder() {
        return (SleepDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SleepDataBuilder newBuilder(EastapexS8800C8803$u8803_sleep_data prototype) {
        return (SleepDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_sleep_data();
            case NEW_BUILDER:
                return new SleepDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"eCommonFlag_", "sIndex_", index.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8803$u8803_sleep_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_sleep_data.class) {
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

    public static EastapexS8800C8803$u8803_sleep_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_sleep_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8803$u8803_sleep_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
