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

public final class EastapexS8800C8801$ud8801_not_disturb extends GeneratedMessageLite<EastapexS8800C8801$ud8801_not_disturb, NotDisturbBuilder> implements MessageLiteOrBuilder {
    public static final int BEGIN_HOUR_FIELD_NUMBER = 2;
    public static final int BEGIN_MINUTE_FIELD_NUMBER = 3;
    private static final EastapexS8800C8801$ud8801_not_disturb DEFAULT_INSTANCE;
    public static final int END_HOUR_FIELD_NUMBER = 4;
    public static final int END_MINUTE_FIELD_NUMBER = 5;
    private static volatile Parser<EastapexS8800C8801$ud8801_not_disturb> PARSER = null;
    public static final int SW_FIELD_NUMBER = 1;
    public static final int WATCH_SW_FIELD_NUMBER = 6;
    private int beginHour_;
    private int beginMinute_;
    private int endHour_;
    private int endMinute_;
    private int sw_;
    private int watchSw_;

    private EastapexS8800C8801$ud8801_not_disturb() {
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public static void applySw(EastapexS8800C8801$ud8801_not_disturb notDisturb, int sw) {
        notDisturb.setSw(sw);
    }

    private void setSw(int sw) {
        this.sw_ = sw;
    }

    public int getSw() {
        return this.sw_;
    }

    private void clearBeginHour() {
        this.beginHour_ = 0;
    }

    public static void applyBeginHour(EastapexS8800C8801$ud8801_not_disturb notDisturb, int beginHour) {
        notDisturb.setBeginHour(beginHour);
    }

    private void setBeginHour(int beginHour) {
        this.beginHour_ = beginHour;
    }

    public int getBeginHour() {
        return this.beginHour_;
    }

    private void clearBeginMinute() {
        this.beginMinute_ = 0;
    }

    public static void applyBeginMinute(EastapexS8800C8801$ud8801_not_disturb notDisturb, int beginMinute) {
        notDisturb.setBeginMinute(beginMinute);
    }

    private void setBeginMinute(int beginMinute) {
        this.beginMinute_ = beginMinute;
    }

    public int getBeginMinute() {
        return this.beginMinute_;
    }

    private void clearEndHour() {
        this.endHour_ = 0;
    }

    public static void applyEndHour(EastapexS8800C8801$ud8801_not_disturb notDisturb, int endHour) {
        notDisturb.setEndHour(endHour);
    }

    private void setEndHour(int endHour) {
        this.endHour_ = endHour;
    }

    public int getEndHour() {
        return this.endHour_;
    }

    private void clearEndMinute() {
        this.endMinute_ = 0;
    }

    public static void applyEndMinute(EastapexS8800C8801$ud8801_not_disturb notDisturb, int endMinute) {
        notDisturb.setEndMinute(endMinute);
    }

    private void setEndMinute(int endMinute) {
        this.endMinute_ = endMinute;
    }

    public int getEndMinute() {
        return this.endMinute_;
    }

    private void clearWatchSw() {
        this.watchSw_ = 0;
    }

    public static void applyWatchSw(EastapexS8800C8801$ud8801_not_disturb notDisturb, int watchSw) {
        notDisturb.setWatchSw(watchSw);
    }

    private void setWatchSw(int watchSw) {
        this.watchSw_ = watchSw;
    }

    public int getWatchSw() {
        return this.watchSw_;
    }

    public static NotDisturbBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static NotDisturbBuilder newBuilder(EastapexS8800C8801$ud8801_not_disturb prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_not_disturb();
            case NEW_BUILDER:
                return new NotDisturbBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sw_", "beginHour_", "beginMinute_", "endHour_", "endMinute_", "watchSw_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_not_disturb> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_not_disturb.class) {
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

    static {
        EastapexS8800C8801$ud8801_not_disturb instance = new EastapexS8800C8801$ud8801_not_disturb();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_not_disturb.class, instance);
    }

    public static EastapexS8800C8801$ud8801_not_disturb getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_not_disturb defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_not_disturb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<EastapexS8800C8801$ud8801_not_disturb> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
