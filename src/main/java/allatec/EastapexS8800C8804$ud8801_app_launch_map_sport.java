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

public final class EastapexS8800C8804$ud8801_app_launch_map_sport extends GeneratedMessageLite<EastapexS8800C8804$ud8801_app_launch_map_sport, SportBuilder> implements MessageLiteOrBuilder {
    public static final int CHECKSPORT_FIELD_NUMBER = 4;
    public static final int E_SPORT_TYPE_FIELD_NUMBER = 2;
    public static final int INTERVAL_FIELD_NUMBER = 3;
    private static volatile Parser<EastapexS8800C8804$ud8801_app_launch_map_sport> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    private static final EastapexS8800C8804$ud8801_app_launch_map_sport DEFAULT_INSTANCE = new EastapexS8800C8804$ud8801_app_launch_map_sport();
    private int checkSport_;
    private int eSportType_;
    private int interval_;
    private int status_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8804$ud8801_app_launch_map_sport.class, DEFAULT_INSTANCE);
    }

    public static SportBuilder newBuilder() {
        return (SportBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SportBuilder newBuilder(EastapexS8800C8804$ud8801_app_launch_map_sport eastapexS8800C8804$ud8801_app_launch_map_sport) {
        return (SportBuilder) DEFAULT_INSTANCE.createBuilder(eastapexS8800C8804$ud8801_app_launch_map_sport);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private EastapexS8800C8804$ud8801_app_launch_map_sport() {
    }

    public static void assignCheckSport(EastapexS8800C8804$ud8801_app_launch_map_sport eastapexS8800C8804$ud8801_app_launch_map_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport.setCheckSport(i);
    }

    public static void assignESportTypeValue(EastapexS8800C8804$ud8801_app_launch_map_sport eastapexS8800C8804$ud8801_app_launch_map_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport.setESportTypeValue(i);
    }

    public static void assignInterval(EastapexS8800C8804$ud8801_app_launch_map_sport eastapexS8800C8804$ud8801_app_launch_map_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport.setInterval(i);
    }

    private void clearCheckSport() {
        this.checkSport_ = 0;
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

    public static void assignStatus(EastapexS8800C8804$ud8801_app_launch_map_sport eastapexS8800C8804$ud8801_app_launch_map_sport, int i) {
        eastapexS8800C8804$ud8801_app_launch_map_sport.setStatus(i);
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EastapexS8800C8804$ud8801_app_launch_map_sport getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8804$ud8801_app_launch_map_sport> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCheckSport(int i) {
        this.checkSport_ = i;
    }

    private void setESportType(ESportType eSportType) {
        this.eSportType_ = eSportType.getNumber();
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

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8804$ud8801_app_launch_map_sport();
            case NEW_BUILDER:
                return new SportBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\f\u0003\u000b\u0004\u000b", new Object[]{"status_", "eSportType_", "interval_", "checkSport_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8804$ud8801_app_launch_map_sport> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8804$ud8801_app_launch_map_sport.class) {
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

    public int getCheckSport() {
        return this.checkSport_;
    }

    public ESportType getESportType() {
        ESportType forNumber = ESportType.forNumber(this.eSportType_);
        return forNumber == null ? ESportType.UNRECOGNIZED : forNumber;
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
