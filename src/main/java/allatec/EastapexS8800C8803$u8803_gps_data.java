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

public final class EastapexS8800C8803$u8803_gps_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_gps_data, GpsDataBuilder> implements MessageLiteOrBuilder {
    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_gps_data> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private static final EastapexS8800C8803$u8803_gps_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_gps_data();
    private int eCommonFlag_;
    private Internal.ProtobufList<index> sIndex_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_gps_data.class, DEFAULT_INSTANCE);
    }

    private void addSIndex(index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(value);
    }

    public static GpsDataBuilder newBuilder() {
        return (GpsDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8803$u8803_gps_data parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(ByteBuffer record) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, record);
    }

    public static GpsDataBuilder newBuilder(EastapexS8800C8803$u8803_gps_data prototype) {
        return (GpsDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8803$u8803_gps_data parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(ByteBuffer record, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, record, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addSIndex(int index, index value) {
        value.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(index, value);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8803$u8803_gps_data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private EastapexS8800C8803$u8803_gps_data() {
    }

    public static EastapexS8800C8803$u8803_gps_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllSIndex(Iterable<? extends index> values) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(values, this.sIndex_);
    }

    private void clearECommonFlag() {
        this.eCommonFlag_ = 0;
    }

    private void clearSIndex() {
        this.sIndex_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureSIndexIsMutable() {
        if (!this.sIndex_.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(this.sIndex_);
        }
    }

    public static EastapexS8800C8803$u8803_gps_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8803$u8803_gps_data> parser() {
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

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_gps_data();
            case NEW_BUILDER:
                return new GpsDataBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"eCommonFlag_", "sIndex_", index.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8803$u8803_gps_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_gps_data.class) {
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

    public SyncTimeOrBuilder getSIndexOrBuilder(int index) {
        return this.sIndex_.get(index);
    }

    public List<? extends SyncTimeOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }

    public static final class index extends GeneratedMessageLite<index, GpsIndexBuilder> implements SyncTimeOrBuilder {
        public static final int LATITUDE_FIELD_NUMBER = 2;
        public static final int LONGITUDE_FIELD_NUMBER = 3;
        private static volatile Parser<index> PARSER = null;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private static final index DEFAULT_INSTANCE = new index();
        private double latitude_;
        private double longitude_;
        private int timeStamp_;

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

        public static GpsIndexBuilder newBuilder() {
            return (GpsIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static index parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(ByteBuffer record) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, record);
        }

        public static GpsIndexBuilder newBuilder(index prototype) {
            return (GpsIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static index parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static index parseFrom(ByteBuffer record, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, record, extensionRegistry);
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

        public static index parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static index parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        private index() {
        }

        public static index defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        private void clearTimeStamp() {
            this.timeStamp_ = 0;
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setLatitude(double value) {
            this.latitude_ = value;
        }

        private void setLongitude(double value) {
            this.longitude_ = value;
        }

        private void setTimeStamp(int value) {
            this.timeStamp_ = value;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new GpsIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"timeStamp_", "latitude_", "longitude_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0000\u0003\u0000", objects);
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

        public double getLatitude() {
            return this.latitude_;
        }

        public double getLongitude() {
            return this.longitude_;
        }

        public int getTimeStamp() {
            return this.timeStamp_;
        }
    }
}
