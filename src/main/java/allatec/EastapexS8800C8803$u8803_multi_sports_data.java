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

public final class EastapexS8800C8803$u8803_multi_sports_data extends
        GeneratedMessageLite<EastapexS8800C8803$u8803_multi_sports_data, MultiSportsDataBuilder> implements
                MessageLiteOrBuilder {
    private EastapexS8800C8803$u8803_multi_sports_data() {
        sIndex_ = emptyProtobufList();
    }

    public static final class index extends
            GeneratedMessageLite<index, MultiSportsDataIndexBuilder> implements
            MultiSportsDataIndexOrBuilder {
        private index() {
        }
        public static final int E_TYPE_FIELD_NUMBER = 1;
        private int eType_;
        public int getETypeValue() {
            return eType_;
        }
        public EType getEType() {
            EType result = EType.forNumber(eType_);
            return result == null ? EType.UNRECOGNIZED : result;
        }
        private void setETypeValue(int value) {
            eType_ = value;
        }
        private void setEType(EType value) {
            eType_ = value.getNumber();

        }
        private void clearEType() {

            eType_ = 0;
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

        public static final int STEPS_FIELD_NUMBER = 4;
        private int steps_;
        public int getSteps() {
            return steps_;
        }
        private void setSteps(int value) {

            steps_ = value;
        }
        private void clearSteps() {

            steps_ = 0;
        }

        public static final int CALORIE_FIELD_NUMBER = 5;
        private int calorie_;
        public int getCalorie() {
            return calorie_;
        }
        private void setCalorie(int value) {

            calorie_ = value;
        }
        private void clearCalorie() {

            calorie_ = 0;
        }

        public static final int DISTANCE_FIELD_NUMBER = 6;
        private int distance_;
        public int getDistance() {
            return distance_;
        }
        private void setDistance(int value) {

            distance_ = value;
        }
        private void clearDistance() {

            distance_ = 0;
        }

        public static final int DURATION_FIELD_NUMBER = 7;
        private int duration_;
        public int getDuration() {
            return duration_;
        }
        private void setDuration(int value) {

            duration_ = value;
        }
        private void clearDuration() {

            duration_ = 0;
        }

        public static final int TRAINING_EFFECT_NORMAL_FIELD_NUMBER = 8;
        private int trainingEffectNormal_;
        public int getTrainingEffectNormal() {
            return trainingEffectNormal_;
        }
        private void setTrainingEffectNormal(int value) {

            trainingEffectNormal_ = value;
        }
        private void clearTrainingEffectNormal() {

            trainingEffectNormal_ = 0;
        }

        public static final int TRAINING_EFFECT_WARMUP_FIELD_NUMBER = 9;
        private int trainingEffectWarmUp_;
        public int getTrainingEffectWarmUp() {
            return trainingEffectWarmUp_;
        }
        private void setTrainingEffectWarmUp(int value) {

            trainingEffectWarmUp_ = value;
        }
        private void clearTrainingEffectWarmUp() {

            trainingEffectWarmUp_ = 0;
        }

        public static final int TRAINING_EFFECT_FATCONSUMPTION_FIELD_NUMBER = 10;
        private int trainingEffectFatconsumption_;
        public int getTrainingEffectFatconsumption() {
            return trainingEffectFatconsumption_;
        }
        private void setTrainingEffectFatconsumption(int value) {

            trainingEffectFatconsumption_ = value;
        }
        private void clearTrainingEffectFatconsumption() {

            trainingEffectFatconsumption_ = 0;
        }

        public static final int TRAINING_EFFECT_AEROBIC_FIELD_NUMBER = 11;
        private int trainingEffectAerobic_;
        public int getTrainingEffectAerobic() {
            return trainingEffectAerobic_;
        }
        private void setTrainingEffectAerobic(int value) {

            trainingEffectAerobic_ = value;
        }
        private void clearTrainingEffectAerobic() {

            trainingEffectAerobic_ = 0;
        }

        public static final int TRAINING_EFFECT_ANAEROBIC_FIELD_NUMBER = 12;
        private int trainingEffectAnaerobic_;
        public int getTrainingEffectAnaerobic() {
            return trainingEffectAnaerobic_;
        }
        private void setTrainingEffectAnaerobic(int value) {

            trainingEffectAnaerobic_ = value;
        }
        private void clearTrainingEffectAnaerobic() {

            trainingEffectAnaerobic_ = 0;
        }

        public static final int TRAINING_EFFECT_LIMIT_FIELD_NUMBER = 13;
        private int trainingEffectLimit_;
        public int getTrainingEffectLimit() {
            return trainingEffectLimit_;
        }
        private void setTrainingEffectLimit(int value) {

            trainingEffectLimit_ = value;
        }
        private void clearTrainingEffectLimit() {

            trainingEffectLimit_ = 0;
        }

        public static final int AVERAGE_HEART_RATE_FIELD_NUMBER = 14;
        private int averageHeartRate_;
        public int getAverageHeartRate() {
            return averageHeartRate_;
        }
        private void setAverageHeartRate(int value) {

            averageHeartRate_ = value;
        }
        private void clearAverageHeartRate() {

            averageHeartRate_ = 0;
        }

        public static final int AVERAGE_TEMPERATURE_FIELD_NUMBER = 15;
        private float averageTemperature_;
        public float getAverageTemperature() {
            return averageTemperature_;
        }
        private void setAverageTemperature(float value) {

            averageTemperature_ = value;
        }
        private void clearAverageTemperature() {

            averageTemperature_ = 0F;
        }

        public static final int AVERAGE_SPEED_FIELD_NUMBER = 16;
        private int averageSpeed_;
        public int getAverageSpeed() {
            return averageSpeed_;
        }
        private void setAverageSpeed(int value) {

            averageSpeed_ = value;
        }
        private void clearAverageSpeed() {

            averageSpeed_ = 0;
        }

        public static final int AVERAGE_PACE_FIELD_NUMBER = 17;
        private int averagePace_;
        public int getAveragePace() {
            return averagePace_;
        }
        private void setAveragePace(int value) {

            averagePace_ = value;
        }
        private void clearAveragePace() {

            averagePace_ = 0;
        }

        public static final int AVERAGE_STEP_FREQ_FIELD_NUMBER = 18;
        private int averageStepFreq_;
        public int getAverageStepFreq() {
            return averageStepFreq_;
        }
        private void setAverageStepFreq(int value) {

            averageStepFreq_ = value;
        }
        private void clearAverageStepFreq() {

            averageStepFreq_ = 0;
        }

        public static final int AVERAGE_STRIDE_FIELD_NUMBER = 19;
        private int averageStride_;
        public int getAverageStride() {
            return averageStride_;
        }
        private void setAverageStride(int value) {

            averageStride_ = value;
        }
        private void clearAverageStride() {

            averageStride_ = 0;
        }

        public static final int AVERAGE_ALTITUDE_FIELD_NUMBER = 20;
        private int averageAltitude_;
        public int getAverageAltitude() {
            return averageAltitude_;
        }
        private void setAverageAltitude(int value) {

            averageAltitude_ = value;
        }
        private void clearAverageAltitude() {

            averageAltitude_ = 0;
        }

        public static final int AVERAGE_HEART_RATE_MAX_FIELD_NUMBER = 21;
        private int averageHeartRateMax_;
        public int getAverageHeartRateMax() {
            return averageHeartRateMax_;
        }
        private void setAverageHeartRateMax(int value) {

            averageHeartRateMax_ = value;
        }
        private void clearAverageHeartRateMax() {

            averageHeartRateMax_ = 0;
        }

        public static final int AVERAGE_HEART_RATE_MIN_FIELD_NUMBER = 22;
        private int averageHeartRateMin_;
        public int getAverageHeartRateMin() {
            return averageHeartRateMin_;
        }
        private void setAverageHeartRateMin(int value) {

            averageHeartRateMin_ = value;
        }
        private void clearAverageHeartRateMin() {

            averageHeartRateMin_ = 0;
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
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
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
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static index parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static index parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static index parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static index parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static index parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static index parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiSportsDataIndexBuilder newBuilder() {
            return (MultiSportsDataIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static MultiSportsDataIndexBuilder newBuilder(index prototype) {
            return (MultiSportsDataIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new index();
                }
                case NEW_BUILDER: {
                    return new MultiSportsDataIndexBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "eType_",
                            "beginTimeStamp_",
                            "endTimeStamp_",
                            "steps_",
                            "calorie_",
                            "distance_",
                            "duration_",
                            "trainingEffectNormal_",
                            "trainingEffectWarmUp_",
                            "trainingEffectFatconsumption_",
                            "trainingEffectAerobic_",
                            "trainingEffectAnaerobic_",
                            "trainingEffectLimit_",
                            "averageHeartRate_",
                            "averageTemperature_",
                            "averageSpeed_",
                            "averagePace_",
                            "averageStepFreq_",
                            "averageStride_",
                            "averageAltitude_",
                            "averageHeartRateMax_",
                            "averageHeartRateMin_",
                    };
                    String info =
                            "\u0000\u0016\u0000\u0000\u0001\u0016\u0016\u0000\u0000\u0000\u0001\f\u0002\u000b" +
                                    "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t" +
                                    "\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u0001" +
                                    "\u0010\u000b\u0011\u000b\u0012\u000b\u0013\u000b\u0014\u000b\u0015\u000b\u0016" +
                                    "\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<index>(
                                                DEFAULT_INSTANCE);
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


        private static final index DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new index();
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

        public static index defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<index> PARSER;

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private int eCommonFlag_;
    public int getECommonFlagValue() {
        return eCommonFlag_;
    }
    public CommonFlag getECommonFlag() {
        CommonFlag result = CommonFlag.forNumber(eCommonFlag_);
        return result == null ? CommonFlag.UNRECOGNIZED : result;
    }
    private void setECommonFlagValue(int value) {
        eCommonFlag_ = value;
    }
    private void setECommonFlag(CommonFlag value) {
        eCommonFlag_ = value.getNumber();

    }
    private void clearECommonFlag() {

        eCommonFlag_ = 0;
    }

    public static final int S_INDEX_FIELD_NUMBER = 2;
    private Internal.ProtobufList<index> sIndex_;
    public List<index> getSIndexList() {
        return sIndex_;
    }
    public List<? extends MultiSportsDataIndexOrBuilder>
    getSIndexOrBuilderList() {
        return sIndex_;
    }
    public int getSIndexCount() {
        return sIndex_.size();
    }
    public index getSIndex(int index) {
        return sIndex_.get(index);
    }
    public MultiSportsDataIndexOrBuilder getSIndexOrBuilder(
            int index) {
        return sIndex_.get(index);
    }
    // Copies the list before the first write if it is still shared.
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

    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8803$u8803_multi_sports_data parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MultiSportsDataBuilder newBuilder() {
        return (MultiSportsDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MultiSportsDataBuilder newBuilder(EastapexS8800C8803$u8803_multi_sports_data prototype) {
        return (MultiSportsDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8803$u8803_multi_sports_data();
            }
            case NEW_BUILDER: {
                return new MultiSportsDataBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "eCommonFlag_",
                        "sIndex_",
                        index.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8803$u8803_multi_sports_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_multi_sports_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8803$u8803_multi_sports_data>(
                                            DEFAULT_INSTANCE);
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


    private static final EastapexS8800C8803$u8803_multi_sports_data DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_multi_sports_data();
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_multi_sports_data.class, DEFAULT_INSTANCE);
    }

    public static EastapexS8800C8803$u8803_multi_sports_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8803$u8803_multi_sports_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8803$u8803_multi_sports_data> PARSER;

    public static Parser<EastapexS8800C8803$u8803_multi_sports_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
