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

public final class EastapexS8800C8804$ud8801_app_launch_map_sport_details extends GeneratedMessageLite<EastapexS8800C8804$ud8801_app_launch_map_sport_details, SportDetailsBuilder> implements MessageLiteOrBuilder {
    public static final int CALORIE_FIELD_NUMBER = 4;
    public static final int COUNT_FIELD_NUMBER = 6;
    public static final int DISTANCE_FIELD_NUMBER = 2;
    public static final int DURATION_FIELD_NUMBER = 1;
    public static final int PACE_FIELD_NUMBER = 3;
    private static volatile Parser<EastapexS8800C8804$ud8801_app_launch_map_sport_details> PARSER = null;
    public static final int SPEED_FIELD_NUMBER = 7;
    public static final int STEP_FIELD_NUMBER = 5;
    private static final EastapexS8800C8804$ud8801_app_launch_map_sport_details DEFAULT_INSTANCE = new EastapexS8800C8804$ud8801_app_launch_map_sport_details();
    private int calorie_;
    private int count_;
    private int distance_;
    private int duration_;
    private int pace_;
    private int speed_;
    private int step_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_app_launch_map_sport_details.class, DEFAULT_INSTANCE);
    }

    public static SportDetailsBuilder newBuilder() {
        return (SportDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SportDetailsBuilder newBuilder(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details) {
        return (SportDetailsBuilder) DEFAULT_INSTANCE.createBuilder(eastapexS8800C8804$ud8801_app_launch_map_sport_details);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private EastapexS8800C8804$ud8801_app_launch_map_sport_details() {
    }

    public static void assignCalorie(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setCalorie(i);
    }

    public static void assignCount(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setCount(i);
    }

    public static void assignDistance(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setDistance(i);
    }

    private void clearCalorie() {
        this.calorie_ = 0;
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearDistance() {
        this.distance_ = 0;
    }

    private void clearDuration() {
        this.duration_ = 0;
    }

    private void clearPace() {
        this.pace_ = 0;
    }

    private void clearSpeed() {
        this.speed_ = 0;
    }

    private void clearStep() {
        this.step_ = 0;
    }

    public static void assignDuration(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setDuration(i);
    }

    public static void assignPace(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setPace(i);
    }

    public static void assignSpeed(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setSpeed(i);
    }

    public static void assignStep(EastapexS8800C8804$ud8801_app_launch_map_sport_details eastapexS8800C8804$ud8801_app_launch_map_sport_details, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport_details.setStep(i);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport_details defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_app_launch_map_sport_details> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCalorie(int i) {
        this.calorie_ = i;
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void setDistance(int i) {
        this.distance_ = i;
    }

    private void setDuration(int i) {
        this.duration_ = i;
    }

    private void setPace(int i) {
        this.pace_ = i;
    }

    private void setSpeed(int i) {
        this.speed_ = i;
    }

    private void setStep(int i) {
        this.step_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_app_launch_map_sport_details();
            case NEW_BUILDER:
                return new SportDetailsBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b", new Object[]{"duration_", "distance_", "pace_", "calorie_", "step_", "count_", "speed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_app_launch_map_sport_details> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_app_launch_map_sport_details.class) {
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

    public int getCalorie() {
        return this.calorie_;
    }

    public int getCount() {
        return this.count_;
    }

    public int getDistance() {
        return this.distance_;
    }

    public int getDuration() {
        return this.duration_;
    }

    public int getPace() {
        return this.pace_;
    }

    public int getSpeed() {
        return this.speed_;
    }

    public int getStep() {
        return this.step_;
    }
}
