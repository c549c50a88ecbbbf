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

public final class EastapexS8800C8803$u8803_hr_data extends GeneratedMessageLite<EastapexS8800C8803$u8803_hr_data, HrDataBuilder> implements MessageLiteOrBuilder {
    public static final int E_COMMON_FLAG_FIELD_NUMBER = 1;
    private static volatile Parser<EastapexS8800C8803$u8803_hr_data> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 2;
    private static final EastapexS8800C8803$u8803_hr_data DEFAULT_INSTANCE = new EastapexS8800C8803$u8803_hr_data();
    
    private int eCommonFlag_;
    private Internal.ProtobufList<index> sIndex_;
    
    public static final class index extends GeneratedMessageLite<index, HrDataIndexBuilder> implements HrDataIndexOrBuilder {
        private static final index DEFAULT_INSTANCE = new index();
        public static final int HR_VALUE_FIELD_NUMBER = 2;
        private static volatile Parser<index> PARSER = null;
        public static final int TIME_STAMP_FIELD_NUMBER = 1;
        private int hrValue_;
        private int timeStamp_;
        
        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }
        
        private index() {
            super();
        }
        
        public static HrDataIndexBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        
        public static HrDataIndexBuilder newBuilder(index other) {
            return DEFAULT_INSTANCE.createBuilder(other);
        }
        
        public static index parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
        }
        
        public static index parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
        }
        
        public static index parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
        }
        
        public static index parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
        }
        
        public static index parseFrom(ByteString string) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
        }
        
        public static index parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }
        
        public static index parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }
        
        public static index parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }
        
        public static index parseFrom(InputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }
        
        public static index parseFrom(InputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }
        
        public static index parseFrom(CodedInputStream stream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }
        
        public static index parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }
        
        public static index ceil() {
            return DEFAULT_INSTANCE;
        }
        
        private void clearHrValue() {
            this.hrValue_ = 0;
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
        
        private void setHrValue(int i) {
            this.hrValue_ = i;
        }
        
        private void setTimeStamp(int i) {
            this.timeStamp_ = i;
        }
        
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
            Object[] objArr;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new HrDataIndexBuilder();
                case BUILD_MESSAGE_INFO:
                    objArr = new Object[] { "timeStamp_", "hrValue_" };
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<index> parser = PARSER;
                    if (parser == null) {
                        synchronized (index.class) {
                            parser = PARSER;
                            if (parser == null) {
                                DefaultInstanceBasedParser<index> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                parser = newParser;
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte)1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        
        public int getHrValue() {
            return this.hrValue_;
        }
        
        public int getTimeStamp() {
            return this.timeStamp_;
        }
    }
    
    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8803$u8803_hr_data.class, DEFAULT_INSTANCE);
    }
    
    private EastapexS8800C8803$u8803_hr_data() {
        super();
        this.sIndex_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    public static HrDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    
    public static HrDataBuilder newBuilder(EastapexS8800C8803$u8803_hr_data other) {
        return DEFAULT_INSTANCE.createBuilder(other);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseDelimitedFrom(InputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(ByteBuffer buffer, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(ByteString string, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(InputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(CodedInputStream stream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }
    
    public static EastapexS8800C8803$u8803_hr_data parseFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }
    
    public static EastapexS8800C8803$u8803_hr_data ceil() {
        return DEFAULT_INSTANCE;
    }
    
    private void addAllSIndex(Iterable<? extends index> iterable) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(iterable, this.sIndex_);
    }
    
    private void addSIndex(int i, index hrDataIndex) {
        hrDataIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(i, hrDataIndex);
    }
    
    private void addSIndex(index hrDataIndex) {
        hrDataIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(hrDataIndex);
    }
    
    private void clearECommonFlag() {
        this.eCommonFlag_ = 0;
    }
    
    private void clearSIndex() {
        this.sIndex_ = GeneratedMessageLite.emptyProtobufList();
    }
    
    private void ensureSIndexIsMutable() {
        Internal.ProtobufList protobufList = this.sIndex_;
        if (!protobufList.isModifiable()) {
            this.sIndex_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
    
    public static EastapexS8800C8803$u8803_hr_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public static Parser<EastapexS8800C8803$u8803_hr_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    
    private void removeSIndex(int i) {
        ensureSIndexIsMutable();
        this.sIndex_.remove(i);
    }
    
    private void setECommonFlag(CommonFlag2 commonFlag2) {
        this.eCommonFlag_ = commonFlag2.getNumber();
    }
    
    private void setECommonFlagValue(int i) {
        this.eCommonFlag_ = i;
    }
    
    private void setSIndex(int i, index hrDataIndex) {
        hrDataIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.set(i, hrDataIndex);
    }
    
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        Object[] objArr;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8803$u8803_hr_data();
            case NEW_BUILDER:
                return new HrDataBuilder();
            case BUILD_MESSAGE_INFO:
                objArr = new Object[] { "eCommonFlag_", "sIndex_", index.class };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8803$u8803_hr_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8803$u8803_hr_data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<EastapexS8800C8803$u8803_hr_data> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    public CommonFlag2 getECommonFlag() {
        CommonFlag2 commonFlag2;
        CommonFlag2 flag = CommonFlag2.forNumber(this.eCommonFlag_);
        if (flag == null) {
            commonFlag2 = CommonFlag2.UNRECOGNIZED;
        } else {
            commonFlag2 = flag;
        }
        return commonFlag2;
    }
    
    public int getECommonFlagValue() {
        return this.eCommonFlag_;
    }
    
    public index getSIndex(int i) {
        return this.sIndex_.get(i);
    }
    
    public int getSIndexCount() {
        return this.sIndex_.size();
    }
    
    public List<index> getSIndexList() {
        return this.sIndex_;
    }
    
    public HrDataIndexOrBuilder getSIndexOrBuilder(int i) {
        return this.sIndex_.get(i);
    }
    
    public List<? extends HrDataIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }
}
