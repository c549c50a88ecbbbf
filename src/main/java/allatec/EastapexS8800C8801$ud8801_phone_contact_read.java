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

public final class EastapexS8800C8801$ud8801_phone_contact_read extends GeneratedMessageLite<EastapexS8800C8801$ud8801_phone_contact_read, PhoneContactReadBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8801$ud8801_phone_contact_read DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_phone_contact_read();
    private static volatile Parser<EastapexS8800C8801$ud8801_phone_contact_read> PARSER = null;
    public static final int S_INDEX_FIELD_NUMBER = 1;
    private Internal.ProtobufList<index> sIndex_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_phone_contact_read.class, DEFAULT_INSTANCE);
    }

    private EastapexS8800C8801$ud8801_phone_contact_read() {
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void addAllSIndex(Iterable<? extends index> iterable) {
        ensureSIndexIsMutable();
        AbstractMessageLite.addAll(iterable, this.sIndex_);
    }

    private void addSIndex(index phoneContactReadIndex) {
        phoneContactReadIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(phoneContactReadIndex);
    }

    private void addSIndex(int i, index phoneContactReadIndex) {
        phoneContactReadIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.add(i, phoneContactReadIndex);
    }

    private void clearSIndex() {
        this.sIndex_ = emptyProtobufList();
    }

    private void ensureSIndexIsMutable() {
        Internal.ProtobufList<index> protobufList = this.sIndex_;
        if (protobufList.isModifiable()) {
            return;
        }
        this.sIndex_ = GeneratedMessageLite.mutableCopy(protobufList);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PhoneContactReadBuilder newBuilder() {
        return (PhoneContactReadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PhoneContactReadBuilder newBuilder(EastapexS8800C8801$ud8801_phone_contact_read eastapexS8800C8801$ud8801_phone_contact_read) {
        return (PhoneContactReadBuilder) DEFAULT_INSTANCE.createBuilder(eastapexS8800C8801$ud8801_phone_contact_read);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8801$ud8801_phone_contact_read parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<EastapexS8800C8801$ud8801_phone_contact_read> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSIndex(int i) {
        ensureSIndexIsMutable();
        this.sIndex_.remove(i);
    }

    private void setSIndex(int i, index phoneContactReadIndex) {
        phoneContactReadIndex.getClass();
        ensureSIndexIsMutable();
        this.sIndex_.set(i, phoneContactReadIndex);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_phone_contact_read();
            case NEW_BUILDER:
                return new PhoneContactReadBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"sIndex_", index.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_phone_contact_read> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_phone_contact_read.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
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

    public PhoneContactReadIndexOrBuilder getSIndexOrBuilder(int i) {
        return this.sIndex_.get(i);
    }

    public List<? extends PhoneContactReadIndexOrBuilder> getSIndexOrBuilderList() {
        return this.sIndex_;
    }

    public static final class index extends GeneratedMessageLite<index, PhoneContactReadIndexBuilder> implements PhoneContactReadIndexOrBuilder {
        private static final index DEFAULT_INSTANCE = new index();
        public static final int NUM_FIELD_NUMBER = 1;
        private static volatile Parser<index> PARSER;
        private String num_;

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }

        private index() {
            this.num_ = "";
        }

        public static index defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearNum() {
            this.num_ = getDefaultInstance().getNum();
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static PhoneContactReadIndexBuilder newBuilder() {
            return (PhoneContactReadIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PhoneContactReadIndexBuilder newBuilder(index phoneContactReadIndex) {
            return (PhoneContactReadIndexBuilder) DEFAULT_INSTANCE.createBuilder(phoneContactReadIndex);
        }

        public static index parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static index parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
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

        public static index parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static index parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static index parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static index parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static index parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static index parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setNum(String str) {
            str.getClass();
            this.num_ = str;
        }

        private void setNumBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.num_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new index();
                case NEW_BUILDER:
                    return new PhoneContactReadIndexBuilder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = {"num_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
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
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getNum() {
            return this.num_;
        }

        public ByteString getNumBytes() {
            return ByteString.copyFromUtf8(this.num_);
        }
    }
}
