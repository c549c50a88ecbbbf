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

public final class EastapexS8800C8801$ud8801_auto_check_Sedentariness extends GeneratedMessageLite<EastapexS8800C8801$ud8801_auto_check_Sedentariness, SedentarinessBuilder> implements MessageLiteOrBuilder {
    public static final int BEGIN_HOUR_FIELD_NUMBER = 3;
    public static final int BEGIN_MINUTE_FIELD_NUMBER = 4;
    private static final EastapexS8800C8801$ud8801_auto_check_Sedentariness DEFAULT_INSTANCE;
    public static final int END_HOUR_FIELD_NUMBER = 5;
    public static final int END_MINUTE_FIELD_NUMBER = 6;
    public static final int INTERVAL_FIELD_NUMBER = 1;
    public static final int NOON_BEGIN_HOUR_FIELD_NUMBER = 10;
    public static final int NOON_BEGIN_MINUTE_FIELD_NUMBER = 11;
    public static final int NOON_END_HOUR_FIELD_NUMBER = 12;
    public static final int NOON_END_MINUTE_FIELD_NUMBER = 13;
    public static final int NOON_SW_FIELD_NUMBER = 9;
    private static volatile Parser<EastapexS8800C8801$ud8801_auto_check_Sedentariness> PARSER = null;
    public static final int STEP_THRESHOLD_FIELD_NUMBER = 7;
    public static final int SW_FIELD_NUMBER = 8;
    public static final int WEEK_CYCLE_BIT_FIELD_NUMBER = 2;
    private int beginHour_;
    private int beginMinute_;
    private int endHour_;
    private int endMinute_;
    private int interval_;
    private int noonBeginHour_;
    private int noonBeginMinute_;
    private int noonEndHour_;
    private int noonEndMinute_;
    private int noonSw_;
    private int stepThreshold_;
    private int sw_;
    private int weekCycleBit_;

    static {
        EastapexS8800C8801$ud8801_auto_check_Sedentariness instance = new EastapexS8800C8801$ud8801_auto_check_Sedentariness();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_auto_check_Sedentariness.class, instance);
    }

    private EastapexS8800C8801$ud8801_auto_check_Sedentariness() {
    }

    private void clearBeginHour() {
        this.beginHour_ = 0;
    }

    private void clearBeginMinute() {
        this.beginMinute_ = 0;
    }

    private void clearEndHour() {
        this.endHour_ = 0;
    }

    private void clearEndMinute() {
        this.endMinute_ = 0;
    }

    private void clearInterval() {
        this.interval_ = 0;
    }

    private void clearNoonBeginHour() {
        this.noonBeginHour_ = 0;
    }

    private void clearNoonBeginMinute() {
        this.noonBeginMinute_ = 0;
    }

    private void clearNoonEndHour() {
        this.noonEndHour_ = 0;
    }

    private void clearNoonEndMinute() {
        this.noonEndMinute_ = 0;
    }

    private void clearNoonSw() {
        this.noonSw_ = 0;
    }

    private void clearStepThreshold() {
        this.stepThreshold_ = 0;
    }

    private void clearSw() {
        this.sw_ = 0;
    }

    private void clearWeekCycleBit() {
        this.weekCycleBit_ = 0;
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static SedentarinessBuilder newBuilder() {
        return (SedentarinessBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBeginHour(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setBeginHour(i);
    }

    public static void setBeginMinute(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setBeginMinute(i);
    }

    public static void setEndHour(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setEndHour(i);
    }

    public static void setEndMinute(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setEndMinute(i);
    }

    public static void setInterval(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setInterval(i);
    }

    public static void setNoonBeginHour(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setNoonBeginHour(i);
    }

    public static void setNoonBeginMinute(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setNoonBeginMinute(i);
    }

    public static void setNoonEndHour(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setNoonEndHour(i);
    }

    public static void setNoonEndMinute(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setNoonEndMinute(i);
    }

    public static void setNoonSw(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setNoonSw(i);
    }

    public static void setStepThreshold(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setStepThreshold(i);
    }

    public static void setSw(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setSw(i);
    }

    public static void setWeekCycleBit(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness, int i) {
        sedentariness.setWeekCycleBit(i);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setBeginHour(int i) {
        this.beginHour_ = i;
    }

    private void setBeginMinute(int i) {
        this.beginMinute_ = i;
    }

    private void setEndHour(int i) {
        this.endHour_ = i;
    }

    private void setEndMinute(int i) {
        this.endMinute_ = i;
    }

    private void setInterval(int i) {
        this.interval_ = i;
    }

    private void setNoonBeginHour(int i) {
        this.noonBeginHour_ = i;
    }

    private void setNoonBeginMinute(int i) {
        this.noonBeginMinute_ = i;
    }

    private void setNoonEndHour(int i) {
        this.noonEndHour_ = i;
    }

    private void setNoonEndMinute(int i) {
        this.noonEndMinute_ = i;
    }

    private void setNoonSw(int i) {
        this.noonSw_ = i;
    }

    private void setStepThreshold(int i) {
        this.stepThreshold_ = i;
    }

    private void setSw(int i) {
        this.sw_ = i;
    }

    private void setWeekCycleBit(int i) {
        this.weekCycleBit_ = i;
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static SedentarinessBuilder newBuilder(EastapexS8800C8801$ud8801_auto_check_Sedentariness sedentariness) {
        return (SedentarinessBuilder) DEFAULT_INSTANCE.createBuilder(sedentariness);
    }

    public static EastapexS8800C8801$ud8801_auto_check_Sedentariness getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_auto_check_Sedentariness> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public int getBeginHour() {
        return this.beginHour_;
    }

    public int getBeginMinute() {
        return this.beginMinute_;
    }

    public int getEndHour() {
        return this.endHour_;
    }

    public int getEndMinute() {
        return this.endMinute_;
    }

    public int getInterval() {
        return this.interval_;
    }

    public int getNoonBeginHour() {
        return this.noonBeginHour_;
    }

    public int getNoonBeginMinute() {
        return this.noonBeginMinute_;
    }

    public int getNoonEndHour() {
        return this.noonEndHour_;
    }

    public int getNoonEndMinute() {
        return this.noonEndMinute_;
    }

    public int getNoonSw() {
        return this.noonSw_;
    }

    public int getStepThreshold() {
        return this.stepThreshold_;
    }

    public int getSw() {
        return this.sw_;
    }

    public int getWeekCycleBit() {
        return this.weekCycleBit_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_auto_check_Sedentariness();
            case NEW_BUILDER:
                return new SedentarinessBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\r\u0000\u0000\u0001\r\r\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b", new Object[]{"interval_", "weekCycleBit_", "beginHour_", "beginMinute_", "endHour_", "endMinute_", "stepThreshold_", "sw_", "noonSw_", "noonBeginHour_", "noonBeginMinute_", "noonEndHour_", "noonEndMinute_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_auto_check_Sedentariness> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_auto_check_Sedentariness.class) {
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
}
