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

public final class EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor extends GeneratedMessageLite<EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor, SleepBloodOxygenMonitorBuilder> implements MessageLiteOrBuilder {
    private static final EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor DEFAULT_INSTANCE;
    public static final int INTERVAL_FIELD_NUMBER = 2;
    private static volatile Parser<EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor> PARSER = null;
    public static final int SW_FIELD_NUMBER = 1;
    private int interval_;
    private int sw_;

    static {
        EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor instance = new EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor.class, instance);
    }

    private EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor() {
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    // Static access to the private setters.
    public static void applyInterval(EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor message, int value) {
        message.setInterval(value);
    }

    public static void applySw(EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor message, int value) {
        message.setSw(value);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getSw() {
        return this.sw_;
    }

    private void setSw(int value) {
        this.sw_ = value;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    public int getInterval() {
        return this.interval_;
    }

    private void setInterval(int value) {
        this.interval_ = value;
    }

    private void clearInterval() {
        this.interval_ = 0;
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static SleepBloodOxygenMonitorBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SleepBloodOxygenMonitorBuilder newBuilder(EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor message) {
        return DEFAULT_INSTANCE.createBuilder(message);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor();
            case NEW_BUILDER:
                return new SleepBloodOxygenMonitorBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"sw_", "interval_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor.class) {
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

    public static EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_sleep_blood_oxygen_monitor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
