package allatec;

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

public final class EastapexS8800C8803$u8803_step_freq_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_step_freq_data, StepFreqDataBuilder> implements MessageLiteOrBuilder {
    public static final int E_COMMON_FLAG_FIELD_NUMBER   = 1;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private static final EastapexS8800C8803$u8803_step_freq_data DEFAULT_INSTANCE;

    private static volatile Parser<EastapexS8800C8803$u8803_step_freq_data> PARSER = null;

    private int eCommonFlag_;
    private Internal.ProtobufList<EastapexS8800C8803$u8803_step_freq_data.index> sIndex_ = emptyProtobufList();


    private EastapexS8800C8803$u8803_step_freq_data() {
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_step_freq_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StepFreqDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8803$u8803_step_freq_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_step_freq_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StepFreqDataBuilder newBuilder(EastapexS8800C8803$u8803_step_freq_data prototype) {
        return (StepFreqDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EastapexS8800C8803$u8803_step_freq_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_step_freq_data();
            case NEW_BUILDER:
                return new StepFreqDataBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                "eCommonFlag_",
                "sIndex_",
                index.class
                };
                String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                "\u0001\f\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EastapexS8800C8803$u8803_step_freq_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_step_freq_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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

    static {
        DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_step_freq_data();
        registerDefaultInstance(EastapexS8800C8803$u8803_step_freq_data.class, DEFAULT_INSTANCE);
    }

    public List<index> getSIndexList() {
        return sIndex_;
    }

    public List<? extends StepFreqIndexOrBuilder> getSIndexOrBuilderList() {
        return sIndex_;
    }

    public int getSIndexCount() {
        return sIndex_.size();
    }

    public index getSIndex(int index) {
        return sIndex_.get(index);
    }

    public StepFreqIndexOrBuilder getSIndexOrBuilder(int index) {
        return sIndex_.get(index);
    }

    private void addAllSIndex(Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        addAll(values, sIndex_);
    }

    private void setSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.set(index, value);
    }

    private void addSIndex(index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(value);
    }

    private void addSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(index, value);
    }

    private void clearSIndex() {
        sIndex_ = emptyProtobufList();
    }

    private void removeSIndex(int index) {
        ensureSIndexIsMutable();
        sIndex_.remove(index);
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> tmp = sIndex_;
        if (!tmp.isModifiable()) {
            sIndex_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public CommonFlag2 getECommonFlag() {
        CommonFlag2 result = CommonFlag2.forNumber(eCommonFlag_);
        return result == null ? CommonFlag2.UNRECOGNIZED : result;
    }

    public int getECommonFlagValue() {
        return eCommonFlag_;
    }

    private void setECommonFlag(CommonFlag2 value) {
        eCommonFlag_ = value.getNumber();
    }

    private void setECommonFlagValue(int value) {
        eCommonFlag_ = value;
    }

    private void clearECommonFlag() {
        eCommonFlag_ = 0;
    }

    public static final class index extends GeneratedMessageLite<index, StepFreqIndexBuilder> implements StepFreqIndexOrBuilder {
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        public static final int STEP_FREQ_VALUE_FIELD_NUMBER = 2;
        private static final index DEFAULT_INSTANCE;

        private static volatile Parser<index> PARSER = null;

        private int timeStamp_;
        private int stepFreqValue_;

        private index() {
        }

        public static index parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static StepFreqIndexBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static StepFreqIndexBuilder newBuilder(index prototype) {
            return (StepFreqIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static index defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new StepFreqIndexBuilder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                    "timeStamp_",
                    "stepFreqValue_"
                    };
                    String info =
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000" +
                    "\u0001\u000b\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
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

        static {
            DEFAULT_INSTANCE = new index();
            registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

        public int getTimeStamp() {
            return timeStamp_;
        }

        private void setTimeStamp(int value) {
            timeStamp_ = value;
        }

        private void clearTimeStamp() {
            timeStamp_ = 0;
        }

        public int getStepFreqValue() {
            return stepFreqValue_;
        }

        private void setStepFreqValue(int value) {
            stepFreqValue_ = value;
        }

        private void clearStepFreqValue() {
            stepFreqValue_ = 0;
        }
    }
}
