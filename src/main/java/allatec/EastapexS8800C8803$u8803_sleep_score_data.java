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

public final class EastapexS8800C8803$u8803_sleep_score_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_sleep_score_data, SleepScoreDataBuilder> implements MessageLiteOrBuilder {
    private EastapexS8800C8803$u8803_sleep_score_data() {
    }

    private static final EastapexS8800C8803$u8803_sleep_score_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_sleep_score_data();
    private static volatile Parser<EastapexS8800C8803$u8803_sleep_score_data> PARSER;

    public static EastapexS8800C8803$u8803_sleep_score_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_sleep_score_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8803$u8803_sleep_score_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class index extends GeneratedMessageLite<index, SleepScoreDataIndexBuilder> implements DeviceMessageOrBuilder {
        private index() {
        }

        private static final index DEFAULT_INSTANCE = new index();
        private static volatile Parser<index> PARSER;

        public static SleepScoreDataIndexBuilder newBuilder() {
            return (SleepScoreDataIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SleepScoreDataIndexBuilder newBuilder(index prototype) {
            return (SleepScoreDataIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static index parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(
                InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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

        public static final int SLEEP_SCORE_FIELD_NUMBER = 1;
        private int sleepScore_;

        public int getSleepScore() {
            return sleepScore_;
        }

        private void setSleepScore(int value) {

            sleepScore_ = value;
        }

        private void clearSleepScore() {

            sleepScore_ = 0;
        }

        public static final int BEGIN_TIME_STAMP_FIELD_NUMBER = 2;
        private int beginTimeStamp_;

        public int getBeginTimeStamp() {
            return beginTimeStamp_;
        }

        private void setBeginTimeStamp(int value) {

            beginTimeStamp_ = value;
        }

        private void clearBeginTimeStamp() {

            beginTimeStamp_ = 0;
        }

        public static final int END_TIME_STAMP_FIELD_NUMBER = 3;
        private int endTimeStamp_;

        public int getEndTimeStamp() {
            return endTimeStamp_;
        }

        private void setEndTimeStamp(int value) {

            endTimeStamp_ = value;
        }

        private void clearEndTimeStamp() {

            endTimeStamp_ = 0;
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new index();
                }
                case NEW_BUILDER: {
                    return new SleepScoreDataIndexBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "sleepScore_",
                            "beginTimeStamp_",
                            "endTimeStamp_"
                    };
                    String info =
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001" +
                            "\u000b\u0002\u000b\u0003\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_PARSER: {
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }
    }

    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private int eCommonFlag_;

    public int getECommonFlagValue() {
        return eCommonFlag_;
    }

    public CommonFlag2 getECommonFlag() {
        CommonFlag2 result = CommonFlag2.forNumber(eCommonFlag_);
        return result == null ? CommonFlag2.UNRECOGNIZED : result;
    }

    private void setECommonFlagValue(int value) {
        eCommonFlag_ = value;
    }

    private void setECommonFlag(CommonFlag2 value) {
        eCommonFlag_ = value.getNumber();
    }

    private void clearECommonFlag() {

        eCommonFlag_ = 0;
    }

    public static final int S_INDEX_FIELD_NUMBER = 2;
    private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

    public List<index> getSIndexList() {
        return sIndex_;
    }

    public List<? extends DeviceMessageOrBuilder> getSIndexOrBuilderList() {
        return sIndex_;
    }

    public int getSIndexCount() {
        return sIndex_.size();
    }

    public index getSIndex(int index) {
        return sIndex_.get(index);
    }

    public DeviceMessageOrBuilder getSIndexOrBuilder(
            int index) {
        return sIndex_.get(index);
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> tmp = sIndex_;
        if (!tmp.isModifiable()) {
            sIndex_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSIndex(
            int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.set(index, value);
    }

    private void addSIndex(index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(value);
    }

    private void addSIndex(
            int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        sIndex_.add(index, value);
    }

    private void addAllSIndex(
            Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(
                values, sIndex_);
    }

    private void clearSIndex() {
        sIndex_ = emptyProtobufList();
    }

    private void removeSIndex(int index) {
        ensureSIndexIsMutable();
        sIndex_.remove(index);
    }

    public static SleepScoreDataBuilder newBuilder() {
        return (SleepScoreDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SleepScoreDataBuilder newBuilder(EastapexS8800C8803$u8803_sleep_score_data prototype) {
        return (SleepScoreDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sleep_score_data parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8803$u8803_sleep_score_data();
            }
            case NEW_BUILDER: {
                return new SleepScoreDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "eCommonFlag_",
                        "sIndex_",
                        index.class
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000" +
                        "\u0001\f\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8803$u8803_sleep_score_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_sleep_score_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_sleep_score_data.class, DEFAULT_INSTANCE);
    }

}
