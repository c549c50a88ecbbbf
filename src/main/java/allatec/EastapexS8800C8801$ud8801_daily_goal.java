package allatec;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EastapexS8800C8801$ud8801_daily_goal
        extends GeneratedMessageLite<EastapexS8800C8801$ud8801_daily_goal, DailyGoalBuilder> implements MessageLiteOrBuilder {
    public static final int S_STEP_FIELD_NUMBER = 1;
    public static final int S_CALORIE_FIELD_NUMBER = 2;
    public static final int S_DISTANCE_FIELD_NUMBER = 3;
    public static final int S_DURATION_FIELD_NUMBER = 4;
    public static final int S_SLEEP_FIELD_NUMBER = 5;
    private static final EastapexS8800C8801$ud8801_daily_goal DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$ud8801_daily_goal> PARSER;
    private int bitField0_;
    private daily sStep_;
    private daily sCalorie_;
    private daily sDistance_;
    private daily sDuration_;
    private daily sSleep_;

    private EastapexS8800C8801$ud8801_daily_goal() {
    }

    // Static setters used by the builder
    public static void assignSCalorie(final EastapexS8800C8801$ud8801_daily_goal message, final daily value) {
        message.setSCalorie(value);
    }

    public static void assignSDistance(final EastapexS8800C8801$ud8801_daily_goal message, final daily value) {
        message.setSDistance(value);
    }

    public static void assignSDuration(final EastapexS8800C8801$ud8801_daily_goal message, final daily value) {
        message.setSDuration(value);
    }

    public static void assignSSleep(final EastapexS8800C8801$ud8801_daily_goal message, final daily value) {
        message.setSSleep(value);
    }

    public static void assignSStep(final EastapexS8800C8801$ud8801_daily_goal message, final daily value) {
        message.setSStep(value);
    }

    public static EastapexS8800C8801$ud8801_daily_goal defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_daily_goal getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearSStep() {
        this.sStep_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    private void clearSCalorie() {
        this.sCalorie_ = null;
        this.bitField0_ &= 0xFFFFFFFD;
    }

    private void clearSDistance() {
        this.sDistance_ = null;
        this.bitField0_ &= 0xFFFFFFFB;
    }

    private void clearSDuration() {
        this.sDuration_ = null;
        this.bitField0_ &= 0xFFFFFFF7;
    }

    private void clearSSleep() {
        this.sSleep_ = null;
        this.bitField0_ &= 0xFFFFFFEF;
    }

    public boolean hasSStep() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public daily getSStep() {
        return (this.sStep_ == null) ? daily.getDefaultInstance() : this.sStep_;
    }

    private void setSStep(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sStep_ = value;
        this.bitField0_ |= 0x1;
    }

    private void mergeSStep(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.sStep_ != null && this.sStep_ != daily.getDefaultInstance()) {
            this.sStep_ = daily.newBuilder(this.sStep_).mergeFrom(value).buildPartial();
        }
        else {
            this.sStep_ = value;
        }
        this.bitField0_ |= 0x1;
    }

    public boolean hasSCalorie() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public daily getSCalorie() {
        return (this.sCalorie_ == null) ? daily.getDefaultInstance() : this.sCalorie_;
    }

    private void setSCalorie(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sCalorie_ = value;
        this.bitField0_ |= 0x2;
    }

    private void mergeSCalorie(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.sCalorie_ != null && this.sCalorie_ != daily.getDefaultInstance()) {
            this.sCalorie_ = daily.newBuilder(this.sCalorie_).mergeFrom(value).buildPartial();
        }
        else {
            this.sCalorie_ = value;
        }
        this.bitField0_ |= 0x2;
    }

    public boolean hasSDistance() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public daily getSDistance() {
        return (this.sDistance_ == null) ? daily.getDefaultInstance() : this.sDistance_;
    }

    private void setSDistance(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sDistance_ = value;
        this.bitField0_ |= 0x4;
    }

    private void mergeSDistance(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.sDistance_ != null && this.sDistance_ != daily.getDefaultInstance()) {
            this.sDistance_ = daily.newBuilder(this.sDistance_).mergeFrom(value).buildPartial();
        }
        else {
            this.sDistance_ = value;
        }
        this.bitField0_ |= 0x4;
    }

    public boolean hasSDuration() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public daily getSDuration() {
        return (this.sDuration_ == null) ? daily.getDefaultInstance() : this.sDuration_;
    }

    private void setSDuration(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sDuration_ = value;
        this.bitField0_ |= 0x8;
    }

    private void mergeSDuration(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.sDuration_ != null && this.sDuration_ != daily.getDefaultInstance()) {
            this.sDuration_ = daily.newBuilder(this.sDuration_).mergeFrom(value).buildPartial();
        }
        else {
            this.sDuration_ = value;
        }
        this.bitField0_ |= 0x8;
    }

    public boolean hasSSleep() {
        return (this.bitField0_ & 0x10) != 0x0;
    }

    public daily getSSleep() {
        return (this.sSleep_ == null) ? daily.getDefaultInstance() : this.sSleep_;
    }

    private void setSSleep(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.sSleep_ = value;
        this.bitField0_ |= 0x10;
    }

    private void mergeSSleep(final daily value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.sSleep_ != null && this.sSleep_ != daily.getDefaultInstance()) {
            this.sSleep_ = daily.newBuilder(this.sSleep_).mergeFrom(value).buildPartial();
        }
        else {
            this.sSleep_ = value;
        }
        this.bitField0_ |= 0x10;
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_daily_goal parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DailyGoalBuilder newBuilder() {
        return (DailyGoalBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DailyGoalBuilder newBuilder(final EastapexS8800C8801$ud8801_daily_goal prototype) {
        return (DailyGoalBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<EastapexS8800C8801$ud8801_daily_goal> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_daily_goal();
            }
            case NEW_BUILDER: {
                return new DailyGoalBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = { "bitField0_", "sStep_", "sCalorie_", "sDistance_", "sDuration_", "sSleep_" };
                final String s = "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_daily_goal> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_daily_goal.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_daily_goal>(DEFAULT_INSTANCE);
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
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_daily_goal.class, DEFAULT_INSTANCE = new EastapexS8800C8801$ud8801_daily_goal());
    }

    public static final class daily extends GeneratedMessageLite<daily, DailyBuilder> implements MessageLiteOrBuilder {
        public static final int SW_FIELD_NUMBER = 1;
        public static final int GOAL_FIELD_NUMBER = 2;
        private static final daily DEFAULT_INSTANCE;
        private static volatile Parser<daily> PARSER;
        private int sw_;
        private int goal_;

        private daily() {
        }

        // Static setters used by the builder
        public static void assignGoal(final daily message, final int value) {
            message.setGoal(value);
        }

        public static void assignSw(final daily message, final int value) {
            message.setSw(value);
        }

        public static daily defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static daily getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearSw() {
            this.sw_ = 0;
        }

        private void clearGoal() {
            this.goal_ = 0;
        }

        public int getSw() {
            return this.sw_;
        }

        private void setSw(final int value) {
            this.sw_ = value;
        }

        public int getGoal() {
            return this.goal_;
        }

        private void setGoal(final int value) {
            this.goal_ = value;
        }

        public static daily parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static daily parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static daily parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static daily parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static daily parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static daily parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static daily parseFrom(final InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static daily parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static daily parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static daily parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static daily parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static daily parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DailyBuilder newBuilder() {
            return (DailyBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static DailyBuilder newBuilder(final daily prototype) {
            return (DailyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<daily> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new daily();
                }
                case NEW_BUILDER: {
                    return new DailyBuilder();
                }
                case BUILD_MESSAGE_INFO: {
                    final Object[] objects = { "sw_", "goal_" };
                    final String s = "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u000b\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, s, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<daily> parser = PARSER;
                    if (parser == null) {
                        synchronized (daily.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<daily>(DEFAULT_INSTANCE);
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
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(daily.class, DEFAULT_INSTANCE = new daily());
        }
    }
}
