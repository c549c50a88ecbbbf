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

public final class EastapexS8800C8801$ud8801_menstrual_cycle extends GeneratedMessageLite<EastapexS8800C8801$ud8801_menstrual_cycle, MenstrualCycleBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_menstrual_cycle DEFAULT_INSTANCE;
    public static final int S_DATE_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8801$ud8801_menstrual_cycle> PARSER;
    private Internal.ProtobufList<date> sDate_ = emptyProtobufList();

    private EastapexS8800C8801$ud8801_menstrual_cycle() {
    }

    public static void appendSDate(EastapexS8800C8801$ud8801_menstrual_cycle menstrualCycle, date value) {
        menstrualCycle.addSDate(value);
    }

    public List<date> getSDateList() {
        return this.sDate_;
    }

    public List<? extends MenstrualCycleDateOrBuilder> getSDateOrBuilderList() {
        return this.sDate_;
    }

    public int getSDateCount() {
        return this.sDate_.size();
    }

    public date getSDate(int index) {
        return this.sDate_.get(index);
    }

    public MenstrualCycleDateOrBuilder getSDateOrBuilder(int index) {
        return this.sDate_.get(index);
    }

    private void ensureSDateIsMutable() {
        Internal.ProtobufList<date> tmp = this.sDate_;
        if (!tmp.isModifiable()) {
            this.sDate_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSDate(int index, date value) {
        value.getClass();
        ensureSDateIsMutable();
        this.sDate_.set(index, value);
    }

    private void addSDate(date value) {
        value.getClass();
        ensureSDateIsMutable();
        this.sDate_.add(value);
    }

    private void addSDate(int index, date value) {
        value.getClass();
        ensureSDateIsMutable();
        this.sDate_.add(index, value);
    }

    private void addAllSDate(Iterable<? extends date> values) {
        ensureSDateIsMutable();
        AbstractMessageLite.addAll(values, this.sDate_);
    }

    private void clearSDate() {
        this.sDate_ = emptyProtobufList();
    }

    private void removeSDate(int index) {
        ensureSDateIsMutable();
        this.sDate_.remove(index);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MenstrualCycleBuilder newBuilder() {
        return (MenstrualCycleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MenstrualCycleBuilder newBuilder(EastapexS8800C8801$ud8801_menstrual_cycle prototype) {
        return (MenstrualCycleBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_menstrual_cycle();
            case NEW_BUILDER:
                return new MenstrualCycleBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"sDate_", date.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_menstrual_cycle> tmp = PARSER;
                if (tmp == null) {
                    synchronized (EastapexS8800C8801$ud8801_menstrual_cycle.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        EastapexS8800C8801$ud8801_menstrual_cycle defaultInstance = new EastapexS8800C8801$ud8801_menstrual_cycle();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_menstrual_cycle.class, defaultInstance);
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_menstrual_cycle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_menstrual_cycle> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class date extends GeneratedMessageLite<date, MenstrualCycleDateBuilder> implements MenstrualCycleDateOrBuilder {
        public static final int DAYS_FIELD_NUMBER = 3;
        public static final int E_TYPE_FIELD_NUMBER = 1;
        private static final date DEFAULT_INSTANCE;
        private static volatile Parser<date> PARSER;
        public static final int TIME_STAMP_FIELD_NUMBER = 2;
        private int days_;
        private int eType_;
        private int timeStamp_;

        private date() {
        }

        public static void applyETypeValue(int eTypeValue, date target) {
            target.setETypeValue(eTypeValue);
        }

        public static void applyTimeStamp(int valueTimeStamp, date target) {
            target.setTimeStamp(valueTimeStamp);
        }

        public static void applyDays(int valueDays, date target) {
            target.setDays(valueDays);
        }

        public int getETypeValue() {
            return this.eType_;
        }

        public CycleEventType getEType() {
            CycleEventType result;
            switch (this.eType_) {
                case 0:
                    result = CycleEventType.safety_period_1;
                    break;
                case 1:
                    result = CycleEventType.safety_period_2;
                    break;
                case 2:
                    result = CycleEventType.menstrual;
                    break;
                case 3:
                    result = CycleEventType.ovulation;
                    break;
                default:
                    result = null;
                    break;
            }
            return result == null ? CycleEventType.UNRECOGNIZED : result;
        }

        private void setETypeValue(int value) {
            this.eType_ = value;
        }

        private void setEType(CycleEventType value) {
            this.eType_ = value.getNumber();
        }

        private void clearEType() {
            this.eType_ = 0;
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

        public int getDays() {
            return this.days_;
        }

        private void setDays(int value) {
            this.days_ = value;
        }

        private void clearDays() {
            this.days_ = 0;
        }

        public static date parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static date parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static date parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static date parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static date parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static date parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static date parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static date parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static date parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static date parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static date parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static date parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MenstrualCycleDateBuilder newBuilder() {
            return (MenstrualCycleDateBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static MenstrualCycleDateBuilder newBuilder(date prototype) {
            return (MenstrualCycleDateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new date();
                case NEW_BUILDER:
                    return new MenstrualCycleDateBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b", new Object[]{"eType_", "timeStamp_", "days_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<date> tmp = PARSER;
                    if (tmp == null) {
                        synchronized (date.class) {
                            tmp = PARSER;
                            if (tmp == null) {
                                tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmp;
                            }
                        }
                    }
                    return tmp;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            date defaultInstance = new date();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(date.class, defaultInstance);
        }

        public static date defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static date getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<date> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
