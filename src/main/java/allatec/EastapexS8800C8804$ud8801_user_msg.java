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

public final class EastapexS8800C8804$ud8801_user_msg extends GeneratedMessageLite<EastapexS8800C8804$ud8801_user_msg, UserMsgBuilder> implements MessageLiteOrBuilder  {
    private EastapexS8800C8804$ud8801_user_msg() {
        this.sIndex_ = emptyProtobufList();
    }
    public static final class index extends GeneratedMessageLite<index, UserMsgIndexBuilder> implements UserMsgIndexOrBuilder  {
        private index() {}

        public final String getMsg() {
            return this.msg_;
        }

        public final com.google.protobuf.ByteString getMsgBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            value.getClass();
            this.msg_ = value;
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void setMsgBytes(com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        private String msg_ = "";
        public static index getSharedInstance() {
            return DEFAULT_INSTANCE;
        }

        public static index getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<index> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setMsgOf(index instance, String value) {
            instance.setMsg(value);
        }

        public static final int MSG_FIELD_NUMBER = 1;
        private static final index DEFAULT_INSTANCE = new index();
        private static volatile Parser<index> PARSER;



        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0,
                Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new index();
                }
                case NEW_BUILDER: {
                    return new UserMsgIndexBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "msg_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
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

        static {
            GeneratedMessageLite.registerDefaultInstance(index.class, DEFAULT_INSTANCE);
        }
        public static UserMsgIndexBuilder newBuilder() {
            return (UserMsgIndexBuilder) DEFAULT_INSTANCE.createBuilder();
        }
        public static UserMsgIndexBuilder newBuilder(index prototype) {
            return (UserMsgIndexBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        public static index parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static index parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static index parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static index parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static index parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static index parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static index parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static index parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static index parseFrom(CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static index parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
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

    }


    private static final EastapexS8800C8804$ud8801_user_msg DEFAULT_INSTANCE;
    static {
        EastapexS8800C8804$ud8801_user_msg defaultInstance = new EastapexS8800C8804$ud8801_user_msg();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(EastapexS8800C8804$ud8801_user_msg.class, defaultInstance);
    }

    public static EastapexS8800C8804$ud8801_user_msg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<index> getSIndexList() {
        return this.sIndex_;
    }
    public List<? extends UserMsgIndexOrBuilder>
    getSIndexOrBuilderList() {
        return sIndex_;
    }
    public int getSIndexCount() {
        return sIndex_.size();
    }

    public index getSIndex(int index) {
        return sIndex_.get(index);
    }
    public UserMsgIndexOrBuilder getSIndexOrBuilder(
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

    public static EastapexS8800C8804$ud8801_user_msg getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_user_msg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void addSIndexTo(EastapexS8800C8804$ud8801_user_msg instance, index value) {
        instance.addSIndex(value);
    }

    private void clearSIndex() {
        sIndex_ = emptyProtobufList();
    }

    private void removeSIndex(int index) {
        ensureSIndexIsMutable();
        sIndex_.remove(index);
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
        com.google.protobuf.AbstractMessageLite.addAll(
                values, sIndex_);
    }

    public static final int S_INDEX_FIELD_NUMBER = 1;
    private Internal.ProtobufList<index> sIndex_;




    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8804$ud8801_user_msg();
            }
            case NEW_BUILDER: {
                return new UserMsgBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "sIndex_",
                        index.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8804$ud8801_user_msg> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_user_msg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8804$ud8801_user_msg>(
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

    private static volatile Parser<EastapexS8800C8804$ud8801_user_msg> PARSER;

    public static UserMsgBuilder newBuilder() {
        return (UserMsgBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static UserMsgBuilder newBuilder(EastapexS8800C8804$ud8801_user_msg prototype) {
        return (UserMsgBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8804$ud8801_user_msg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8804$ud8801_user_msg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}
