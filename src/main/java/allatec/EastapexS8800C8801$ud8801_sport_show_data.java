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

public final class EastapexS8800C8801$ud8801_sport_show_data extends GeneratedMessageLite<EastapexS8800C8801$ud8801_sport_show_data, SportShowDataBuilder> implements MessageLiteOrBuilder {
    public static final int CALORIE_FIELD_NUMBER = 2;
    public static final int DISTANCE_FIELD_NUMBER = 3;
    public static final int DURATION_FIELD_NUMBER = 4;
    private static final EastapexS8800C8801$ud8801_sport_show_data DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8801$ud8801_sport_show_data> PARSER = null;
    public static final int STEPS_FIELD_NUMBER = 1;
    private int calorie_;
    private int distance_;
    private int duration_;
    private int steps_;

    static {
        EastapexS8800C8801$ud8801_sport_show_data defaultInstance = new EastapexS8800C8801$ud8801_sport_show_data();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_sport_show_data.class, defaultInstance);
    }

    private EastapexS8800C8801$ud8801_sport_show_data() {
    }

    private void clearCalorie() {
        this.calorie_ = 0;
    }

    private void clearDistance() {
        this.distance_ = 0;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearSteps() {
        this.steps_ = 0;
    }

    public static EastapexS8800C8801$ud8801_sport_show_data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8801$ud8801_sport_show_data defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SportShowDataBuilder newBuilder() {
        return (SportShowDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SportShowDataBuilder newBuilder(EastapexS8800C8801$ud8801_sport_show_data message) {
        return (SportShowDataBuilder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EastapexS8800C8801$ud8801_sport_show_data parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<EastapexS8800C8801$ud8801_sport_show_data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCalorie(int i) {
        this.calorie_ = i;
    }

    private void setDistance(int i) {
        this.distance_ = i;
    }

    private void setDuration(int i) {
        this.duration_ = i;
    }

    private void setSteps(int i) {
        this.steps_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_sport_show_data();
            case NEW_BUILDER:
                return new SportShowDataBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order, paired with the encoded schema for the lite runtime
                Object[] objects = {"steps_", "calorie_", "distance_", "duration_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_sport_show_data> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_sport_show_data.class) {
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

    public int getCalorie() {
        return this.calorie_;
    }

    public int getDistance() {
        return this.distance_;
    }

    public int getDuration() {
        return this.duration_;
    }

    public int getSteps() {
        return this.steps_;
    }
}
