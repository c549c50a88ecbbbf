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

public final class EastapexS8800C8801$ud8801_upload extends GeneratedMessageLite<EastapexS8800C8801$ud8801_upload, UploadBuilder> implements MessageLiteOrBuilder {
    public static final int BLOOD_OXYGEN_DATA_DATA_REQ_FIELD_NUMBER = 6;
    private static final EastapexS8800C8801$ud8801_upload DEFAULT_INSTANCE;
    public static final int GPS_DATA_REQ_FIELD_NUMBER = 4;
    public static final int HR_DATA_REQ_FIELD_NUMBER = 3;
    public static final int MULTI_SPORTS_DATA_REQ_FIELD_NUMBER = 5;
    private static volatile Parser<EastapexS8800C8801$ud8801_upload> PARSER = null;
    public static final int RESTING_HR_DATA_REQ_FIELD_NUMBER = 10;
    public static final int SLEEP_DATA_REQ_FIELD_NUMBER = 2;
    public static final int SPORT_DATA_REQ_FIELD_NUMBER = 1;
    public static final int STEP_FREQ_DATA_REQ_FIELD_NUMBER = 8;
    public static final int STEP_PACE_DATA_REQ_FIELD_NUMBER = 9;
    public static final int STRESS_DATA_REQ_FIELD_NUMBER = 7;
    private int bloodOxygenDataDataReq_;
    private int gpsDataReq_;
    private int hrDataReq_;
    private int multiSportsDataReq_;
    private int restingHrDataReq_;
    private int sleepDataReq_;
    private int sportDataReq_;
    private int stepFreqDataReq_;
    private int stepPaceDataReq_;
    private int stressDataReq_;

    private EastapexS8800C8801$ud8801_upload() {
    }

    public static EastapexS8800C8801$ud8801_upload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Each request helper stores the field's own number as its value.
    public static void requestBloodOxygenData(EastapexS8800C8801$ud8801_upload message) {
        message.setBloodOxygenDataDataReq(6);
    }

    public static void requestGpsData(EastapexS8800C8801$ud8801_upload message) {
        message.setGpsDataReq(4);
    }

    public static void requestHrData(EastapexS8800C8801$ud8801_upload message) {
        message.setHrDataReq(3);
    }

    public static void requestMultiSportsData(EastapexS8800C8801$ud8801_upload message) {
        message.setMultiSportsDataReq(5);
    }

    public static void requestSleepData(EastapexS8800C8801$ud8801_upload message) {
        message.setSleepDataReq(2);
    }

    public static void requestSportData(EastapexS8800C8801$ud8801_upload message) {
        message.setSportDataReq(1);
    }

    public static void requestStepFreqData(EastapexS8800C8801$ud8801_upload message) {
        message.setStepFreqDataReq(8);
    }

    public static void requestStepPaceData(EastapexS8800C8801$ud8801_upload message) {
        message.setStepPaceDataReq(9);
    }

    public static void requestStressData(EastapexS8800C8801$ud8801_upload message) {
        message.setStressDataReq(7);
    }

    private void clearSportDataReq() {
        this.sportDataReq_ = 0;
    }

    public int getSportDataReq() {
        return this.sportDataReq_;
    }

    private void setSportDataReq(int value) {
        this.sportDataReq_ = value;
    }

    private void clearSleepDataReq() {
        this.sleepDataReq_ = 0;
    }

    public int getSleepDataReq() {
        return this.sleepDataReq_;
    }

    private void setSleepDataReq(int value) {
        this.sleepDataReq_ = value;
    }

    private void clearHrDataReq() {
        this.hrDataReq_ = 0;
    }

    public int getHrDataReq() {
        return this.hrDataReq_;
    }

    private void setHrDataReq(int value) {
        this.hrDataReq_ = value;
    }

    private void clearGpsDataReq() {
        this.gpsDataReq_ = 0;
    }

    public int getGpsDataReq() {
        return this.gpsDataReq_;
    }

    private void setGpsDataReq(int value) {
        this.gpsDataReq_ = value;
    }

    private void clearMultiSportsDataReq() {
        this.multiSportsDataReq_ = 0;
    }

    public int getMultiSportsDataReq() {
        return this.multiSportsDataReq_;
    }

    private void setMultiSportsDataReq(int value) {
        this.multiSportsDataReq_ = value;
    }

    private void clearBloodOxygenDataDataReq() {
        this.bloodOxygenDataDataReq_ = 0;
    }

    public int getBloodOxygenDataDataReq() {
        return this.bloodOxygenDataDataReq_;
    }

    private void setBloodOxygenDataDataReq(int value) {
        this.bloodOxygenDataDataReq_ = value;
    }

    private void clearStressDataReq() {
        this.stressDataReq_ = 0;
    }

    public int getStressDataReq() {
        return this.stressDataReq_;
    }

    private void setStressDataReq(int value) {
        this.stressDataReq_ = value;
    }

    private void clearStepFreqDataReq() {
        this.stepFreqDataReq_ = 0;
    }

    public int getStepFreqDataReq() {
        return this.stepFreqDataReq_;
    }

    private void setStepFreqDataReq(int value) {
        this.stepFreqDataReq_ = value;
    }

    private void clearStepPaceDataReq() {
        this.stepPaceDataReq_ = 0;
    }

    public int getStepPaceDataReq() {
        return this.stepPaceDataReq_;
    }

    private void setStepPaceDataReq(int value) {
        this.stepPaceDataReq_ = value;
    }

    private void clearRestingHrDataReq() {
        this.restingHrDataReq_ = 0;
    }

    public int getRestingHrDataReq() {
        return this.restingHrDataReq_;
    }

    private void setRestingHrDataReq(int value) {
        this.restingHrDataReq_ = value;
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_upload parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_upload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_upload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UploadBuilder newBuilder() {
        return (UploadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UploadBuilder newBuilder(EastapexS8800C8801$ud8801_upload prototype) {
        return (UploadBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EastapexS8800C8801$ud8801_upload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EastapexS8800C8801$ud8801_upload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EastapexS8800C8801$ud8801_upload();
            case NEW_BUILDER:
                return new UploadBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u000b\b\u000b\t\u000b\n\u000b", new Object[]{"sportDataReq_", "sleepDataReq_", "hrDataReq_", "gpsDataReq_", "multiSportsDataReq_", "bloodOxygenDataDataReq_", "stressDataReq_", "stepFreqDataReq_", "stepPaceDataReq_", "restingHrDataReq_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EastapexS8800C8801$ud8801_upload> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_upload.class) {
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
        EastapexS8800C8801$ud8801_upload uploadVar = new EastapexS8800C8801$ud8801_upload();
        DEFAULT_INSTANCE = uploadVar;
        GeneratedMessageLite.registerDefaultInstance(EastapexS8800C8801$ud8801_upload.class, uploadVar);
    }
}
