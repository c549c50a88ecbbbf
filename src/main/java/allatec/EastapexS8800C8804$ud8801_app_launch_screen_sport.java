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

public final class EastapexS8800C8804$ud8801_app_launch_screen_sport extends GeneratedMessageLite<EastapexS8800C8804$ud8801_app_launch_screen_sport, AppLaunchScreenSportBuilder> implements MessageLiteOrBuilder {
    public static final int E_SPORT_TYPE_FIELD_NUMBER = 1;
    public static final int INTERVAL_FIELD_NUMBER = 3;
    private static final EastapexS8800C8804$ud8801_app_launch_screen_sport DEFAULT_INSTANCE;
    private static volatile Parser<EastapexS8800C8804$ud8801_app_launch_screen_sport> PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    private int eSportType_;
    private int interval_;
    private int status_;

    static {
        EastapexS8800C8804$ud8801_app_launch_screen_sport eastapexS8800C8804$ud8801_app_launch_screen_sport = new EastapexS8800C8804$ud8801_app_launch_screen_sport();
        DEFAULT_INSTANCE = eastapexS8800C8804$ud8801_app_launch_screen_sport;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_app_launch_screen_sport.class, eastapexS8800C8804$ud8801_app_launch_screen_sport);
    }

    private EastapexS8800C8804$ud8801_app_launch_screen_sport() {
    }

    public static AppLaunchScreenSportBuilder newBuilder() {
        return (AppLaunchScreenSportBuilder) EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE.createBuilder();
    }

    public static AppLaunchScreenSportBuilder newBuilder(EastapexS8800C8804$ud8801_app_launch_screen_sport eastapexS8800C8804$ud8801_app_launch_screen_sport) {
        return (AppLaunchScreenSportBuilder) EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE.createBuilder(eastapexS8800C8804$ud8801_app_launch_screen_sport);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseDelimitedFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (EastapexS8800C8804$ud8801_app_launch_screen_sport) GeneratedMessageLite.parseFrom(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void clearESportType() {
        this.eSportType_ = 0;
    }

    private void clearInterval() {
        this.interval_ = 0;
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport defaultInstance() {
        return EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8804$ud8801_app_launch_screen_sport getDefaultInstance() {
        return EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_app_launch_screen_sport> parser() {
        return EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE.getParserForType();
    }

    private void setESportType(SportType2 sportType2) {
        this.eSportType_ = sportType2.getNumber();
    }

    private void setESportTypeValue(int i) {
        this.eSportType_ = i;
    }

    private void setInterval(int i) {
        this.interval_ = i;
    }

    private void setStatus(int i) {
        this.status_ = i;
    }

    public static void assignESportTypeValue(EastapexS8800C8804$ud8801_app_launch_screen_sport eastapexS8800C8804$ud8801_app_launch_screen_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_screen_sport.setESportTypeValue(i);
    }

    public static void assignInterval(EastapexS8800C8804$ud8801_app_launch_screen_sport eastapexS8800C8804$ud8801_app_launch_screen_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_screen_sport.setInterval(i);
    }

    public static void assignStatus(EastapexS8800C8804$ud8801_app_launch_screen_sport eastapexS8800C8804$ud8801_app_launch_screen_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_screen_sport.setStatus(i);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_app_launch_screen_sport();
            case NEW_BUILDER:
                return new AppLaunchScreenSportBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"eSportType_", "status_", "interval_"};
                return GeneratedMessageLite.newMessageInfo(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b", objArr);
            case GET_DEFAULT_INSTANCE:
                return EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_app_launch_screen_sport> parser = EastapexS8800C8804$ud8801_app_launch_screen_sport.PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_app_launch_screen_sport.class) {
                        parser = EastapexS8800C8804$ud8801_app_launch_screen_sport.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(EastapexS8800C8804$ud8801_app_launch_screen_sport.DEFAULT_INSTANCE);
                            EastapexS8800C8804$ud8801_app_launch_screen_sport.PARSER = parser;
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

    public SportType2 getESportType() {
        SportType2 forNumber = SportType2.forNumber(this.eSportType_);
        return forNumber == null ? SportType2.UNRECOGNIZED : forNumber;
    }

    public int getESportTypeValue() {
        return this.eSportType_;
    }

    public int getInterval() {
        return this.interval_;
    }

    public int getStatus() {
        return this.status_;
    }
}
