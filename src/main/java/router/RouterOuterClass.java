package router;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RouterOuterClass {
    private RouterOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface RouterDataOrBuilder extends MessageLiteOrBuilder {
        String getRouter();

        ByteString getRouterBytes();
    }

    public interface RouterChoiceReqOrBuilder extends MessageLiteOrBuilder {
        String getChannelId();

        ByteString getChannelIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();
    }

    public interface RouterChoiceResOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        RouterData getData();

        String getInfo();

        ByteString getInfoBytes();

        boolean hasData();
    }

    public static final class RouterChoiceReq extends GeneratedMessageLite<RouterChoiceReq, RouterChoiceReq.Builder> implements RouterChoiceReqOrBuilder {
        public static final int CHANNELID_FIELD_NUMBER = 1;
        private static final RouterChoiceReq DEFAULT_INSTANCE = new RouterChoiceReq();
        public static final int DEVICEID_FIELD_NUMBER = 2;
        private static volatile Parser<RouterChoiceReq> PARSER;
        private String channelId_ = "";
        private String deviceId_ = "";

        private RouterChoiceReq() {
        }

        // Static accessors used by the Builder to mutate the private fields.
        public static void resetChannelId(RouterChoiceReq req) {
            req.clearChannelId();
        }

        public static void resetDeviceId(RouterChoiceReq req) {
            req.clearDeviceId();
        }

        public static void assignChannelId(RouterChoiceReq req, String value) {
            req.setChannelId(value);
        }

        public static void assignChannelIdBytes(RouterChoiceReq req, ByteString value) {
            req.setChannelIdBytes(value);
        }

        public static void assignDeviceId(RouterChoiceReq req, String value) {
            req.setDeviceId(value);
        }

        public static void assignDeviceIdBytes(RouterChoiceReq req, ByteString value) {
            req.setDeviceIdBytes(value);
        }

        public static RouterChoiceReq builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getChannelId() {
            return this.channelId_;
        }

        @Override
        public ByteString getChannelIdBytes() {
            return ByteString.copyFromUtf8(this.channelId_);
        }

        private void setChannelId(String value) {
            if (value != null) {
                this.channelId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearChannelId() {
            this.channelId_ = getDefaultInstance().getChannelId();
        }

        private void setChannelIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.channelId_ = value.toStringUtf8();
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            if (value != null) {
                this.deviceId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        public static RouterChoiceReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RouterChoiceReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<RouterChoiceReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RouterChoiceReq();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"channelId_", "deviceId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RouterChoiceReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouterChoiceReq.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(RouterChoiceReq.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RouterChoiceReq, Builder> implements RouterChoiceReqOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(RouterChoiceReq.builderDefaultInstance());
            }

            @Override
            public String getChannelId() {
                return this.instance.getChannelId();
            }

            @Override
            public ByteString getChannelIdBytes() {
                return this.instance.getChannelIdBytes();
            }

            public Builder setChannelId(String value) {
                copyOnWrite();
                RouterChoiceReq.assignChannelId(this.instance, value);
                return this;
            }

            public Builder setChannelIdBytes(ByteString value) {
                copyOnWrite();
                RouterChoiceReq.assignChannelIdBytes(this.instance, value);
                return this;
            }

            @Override
            public String getDeviceId() {
                return this.instance.getDeviceId();
            }

            @Override
            public ByteString getDeviceIdBytes() {
                return this.instance.getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                copyOnWrite();
                RouterChoiceReq.assignDeviceId(this.instance, value);
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                copyOnWrite();
                RouterChoiceReq.assignDeviceIdBytes(this.instance, value);
                return this;
            }

            public Builder clearChannelId() {
                copyOnWrite();
                RouterChoiceReq.resetChannelId(this.instance);
                return this;
            }

            public Builder clearDeviceId() {
                copyOnWrite();
                RouterChoiceReq.resetDeviceId(this.instance);
                return this;
            }
        }

        public static RouterChoiceReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceReq parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterChoiceReq parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterChoiceReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class RouterChoiceRes extends GeneratedMessageLite<RouterChoiceRes, RouterChoiceRes.Builder> implements RouterChoiceResOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final RouterChoiceRes DEFAULT_INSTANCE = new RouterChoiceRes();
        public static final int DATA_FIELD_NUMBER = 3;
        public static final int INFO_FIELD_NUMBER = 2;
        private static volatile Parser<RouterChoiceRes> PARSER;
        private int bitField0_;
        private int code_;
        private RouterData data_;
        private String info_ = "";

        private RouterChoiceRes() {
        }

        // Static accessors used by the Builder to mutate the private fields.
        public static void resetCode(RouterChoiceRes res) {
            res.clearCode();
        }

        public static void resetData(RouterChoiceRes res) {
            res.clearData();
        }

        public static void resetInfo(RouterChoiceRes res) {
            res.clearInfo();
        }

        public static void mergeDataInto(RouterChoiceRes res, RouterData value) {
            res.mergeData(value);
        }

        public static void assignCode(RouterChoiceRes res, int value) {
            res.setCode(value);
        }

        public static void assignData(RouterChoiceRes res, RouterData value) {
            res.setData(value);
        }

        public static void assignInfo(RouterChoiceRes res, String value) {
            res.setInfo(value);
        }

        public static void assignInfoBytes(RouterChoiceRes res, ByteString value) {
            res.setInfoBytes(value);
        }

        public static RouterChoiceRes builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        @Override
        public String getInfo() {
            return this.info_;
        }

        @Override
        public ByteString getInfoBytes() {
            return ByteString.copyFromUtf8(this.info_);
        }

        private void setInfo(String value) {
            if (value != null) {
                this.info_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearInfo() {
            this.info_ = getDefaultInstance().getInfo();
        }

        private void setInfoBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.info_ = value.toStringUtf8();
        }

        @Override
        public boolean hasData() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public RouterData getData() {
            RouterData routerData = this.data_;
            return routerData == null ? RouterData.getDefaultInstance() : routerData;
        }

        private void setData(RouterData value) {
            if (value != null) {
                this.data_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void mergeData(RouterData value) {
            if (value != null) {
                RouterData routerData = this.data_;
                if (routerData == null || routerData == RouterData.getDefaultInstance()) {
                    this.data_ = value;
                } else {
                    this.data_ = RouterData.newBuilder(this.data_).mergeFrom(value).buildPartial();
                }
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearData() {
            this.data_ = null;
            this.bitField0_ &= -2;
        }

        public static RouterChoiceRes getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RouterChoiceRes prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<RouterChoiceRes> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RouterChoiceRes();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u1009\u0000", new Object[]{"bitField0_", "code_", "info_", "data_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RouterChoiceRes> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouterChoiceRes.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(RouterChoiceRes.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RouterChoiceRes, Builder> implements RouterChoiceResOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(RouterChoiceRes.builderDefaultInstance());
            }

            @Override
            public int getCode() {
                return this.instance.getCode();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                RouterChoiceRes.assignCode(this.instance, value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                RouterChoiceRes.resetCode(this.instance);
                return this;
            }

            @Override
            public String getInfo() {
                return this.instance.getInfo();
            }

            @Override
            public ByteString getInfoBytes() {
                return this.instance.getInfoBytes();
            }

            public Builder setInfo(String value) {
                copyOnWrite();
                RouterChoiceRes.assignInfo(this.instance, value);
                return this;
            }

            public Builder setInfoBytes(ByteString value) {
                copyOnWrite();
                RouterChoiceRes.assignInfoBytes(this.instance, value);
                return this;
            }

            public Builder clearInfo() {
                copyOnWrite();
                RouterChoiceRes.resetInfo(this.instance);
                return this;
            }

            @Override
            public boolean hasData() {
                return this.instance.hasData();
            }

            @Override
            public RouterData getData() {
                return this.instance.getData();
            }

            public Builder setData(RouterData value) {
                copyOnWrite();
                RouterChoiceRes.assignData(this.instance, value);
                return this;
            }

            public Builder setData(RouterData.Builder builderForValue) {
                copyOnWrite();
                RouterChoiceRes.assignData(this.instance, builderForValue.build());
                return this;
            }

            public Builder mergeData(RouterData value) {
                copyOnWrite();
                RouterChoiceRes.mergeDataInto(this.instance, value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                RouterChoiceRes.resetData(this.instance);
                return this;
            }
        }

        public static RouterChoiceRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterChoiceRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterChoiceRes parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterChoiceRes parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterChoiceRes parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterChoiceRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class RouterData extends GeneratedMessageLite<RouterData, RouterData.Builder> implements RouterDataOrBuilder {
        private static final RouterData DEFAULT_INSTANCE = new RouterData();
        private static volatile Parser<RouterData> PARSER;
        public static final int ROUTER_FIELD_NUMBER = 1;
        private String router_ = "";

        private RouterData() {
        }

        // Static accessors used by the Builder to mutate the private fields.
        public static void resetRouter(RouterData data) {
            data.clearRouter();
        }

        public static void assignRouter(RouterData data, String value) {
            data.setRouter(value);
        }

        public static void assignRouterBytes(RouterData data, ByteString value) {
            data.setRouterBytes(value);
        }

        public static RouterData builderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getRouter() {
            return this.router_;
        }

        @Override
        public ByteString getRouterBytes() {
            return ByteString.copyFromUtf8(this.router_);
        }

        private void setRouter(String value) {
            if (value != null) {
                this.router_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearRouter() {
            this.router_ = getDefaultInstance().getRouter();
        }

        private void setRouterBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.router_ = value.toStringUtf8();
        }

        public static RouterData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RouterData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<RouterData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RouterData();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"router_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RouterData> parser = PARSER;
                    if (parser == null) {
                        synchronized (RouterData.class) {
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

        static {
            GeneratedMessageLite.registerDefaultInstance(RouterData.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RouterData, Builder> implements RouterDataOrBuilder {
            public Builder(int ignored) {
                this();
            }

            private Builder() {
                super(RouterData.builderDefaultInstance());
            }

            @Override
            public String getRouter() {
                return this.instance.getRouter();
            }

            @Override
            public ByteString getRouterBytes() {
                return this.instance.getRouterBytes();
            }

            public Builder setRouter(String value) {
                copyOnWrite();
                RouterData.assignRouter(this.instance, value);
                return this;
            }

            public Builder setRouterBytes(ByteString value) {
                copyOnWrite();
                RouterData.assignRouterBytes(this.instance, value);
                return this;
            }

            public Builder clearRouter() {
                copyOnWrite();
                RouterData.resetRouter(this.instance);
                return this;
            }
        }

        public static RouterData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RouterData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RouterData parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterData parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RouterData parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RouterData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
