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

public final class EastapexS8800C8803$u8803_sport_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_sport_data, SportDataBuilder> implements MessageLiteOrBuilder {
    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_sport_data> PARSER;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private static final EastapexS8800C8803$u8803_sport_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_sport_data();
    private int eCommonFlag_ = 0;
    private Internal.ProtobufList<index> sIndex_ = GeneratedMessageLite.emptyProtobufList();

    public static final class index extends GeneratedMessageLite<index, SportDataIndexBuilder> implements SportDataIndexOrBuilder {
        public static final int AVERAGE_HEART_RATE_FIELD_NUMBER = 6;
        public static final int CALORIE_FIELD_NUMBER = 3;
        public static final int DISTANCE_FIELD_NUMBER = 4;
        public static final int DURATION_FIELD_NUMBER = 5;
        private static volatile Parser<index> PARSER = null;
        public static final int STEPS_FIELD_NUMBER = 2;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private static final index DEFAULT_INSTANCE = new index();
        private int timeStamp_ = 0;
        private int steps_ = 0;
        private int calorie_ = 0;
        private int distance_ = 0;
        private int duration_ = 0;
        private int averageHeartRate_ = 0;

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

        private index() {
        }

        public static index defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearAverageHeartRate() {
            this.averageHeartRate_ = 0;
        }

        private void clearCalorie() {
            this.calorie_ = 0;
        }

        private void clearDistance() {
            this.distance_ = 0;
        }

        private void clearDuration() {
            this.duration_ = 0;
        }

        private void clearSteps() {
            this.steps_ = 0;
        }

        private void clearTimeStamp() {
            this.timeStamp_ = 0;
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SportDataIndexBuilder newBuilder() {
            return (SportDataIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SportDataIndexBuilder newBuilder(index prototype) {
            return (SportDataIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static index parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static index parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static index parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAverageHeartRate(int value) {
            this.averageHeartRate_ = value;
        }

        private void setCalorie(int value) {
            this.calorie_ = value;
        }

        private void setDistance(int value) {
            this.distance_ = value;
        }

        private void setDuration(int value) {
            this.duration_ = value;
        }

        private void setSteps(int value) {
            this.steps_ = value;
        }

        private void setTimeStamp(int value) {
            this.timeStamp_ = value;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new SportDataIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"timeStamp_", "steps_", "calorie_", "distance_", "duration_",
                            "averageHeartRate_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b",
                            objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (index.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getAverageHeartRate() {
            return this.averageHeartRate_;
        }

        public int getCalorie() {
            return this.calorie_;
        }

        public int getDistance() {
            return this.distance_;
        }

        public int getDuration() {
            return this.duration_;
        }

        public int getSteps() {
            return this.steps_;
        }

        public int getTimeStamp() {
            return this.timeStamp_;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_sport_data.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8803$u8803_sport_data() {
    }

    public static EastapexS8800C8803$u8803_sport_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllSIndex(Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(values, this.sIndex_);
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

    private void clearECommonFlag() {
        this.eCommonFlag_ = 0;
    }

    private void clearSIndex() {
        this.sIndex_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> tmp = this.sIndex_;
        if (!tmp.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static EastapexS8800C8803$u8803_sport_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SportDataBuilder newBuilder() {
        return (SportDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SportDataBuilder newBuilder(EastapexS8800C8803$u8803_sport_data prototype) {
        return (SportDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8803$u8803_sport_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sport_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_sport_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<EastapexS8800C8803$u8803_sport_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSIndex(int index) {
        ensureSIndexIsMutable();
        this.sIndex_.remove(index);
    }

    private void setECommonFlag(CommonFlag2 value) {
        this.eCommonFlag_ = value.getNumber();
    }

    private void setECommonFlagValue(int value) {
        this.eCommonFlag_ = value;
    }

    private void setSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_sport_data();
            case NEW_BUILDER:
                return new SportDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eCommonFlag_", "sIndex_", index.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\f\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (EastapexS8800C8803$u8803_sport_data.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CommonFlag2 getECommonFlag() {
        CommonFlag2 result = CommonFlag2.forNumber(this.eCommonFlag_);
        return result == null ? CommonFlag2.UNRECOGNIZED : result;
    }

    public int getECommonFlagValue() {
        return this.eCommonFlag_;
    }

    public index getSIndex(int index) {
        return this.sIndex_.get(index);
    }

    public int getSIndexCount() {
        return this.sIndex_.size();
    }

    public List<index> getSIndexList() {
        return this.sIndex_;
    }

    public SportDataIndexOrBuilder getSIndexOrBuilder(int index) {
        return this.sIndex_.get(index);
    }

    public List<? extends SportDataIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }
}
