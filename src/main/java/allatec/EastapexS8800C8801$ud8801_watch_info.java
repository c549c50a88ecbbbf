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

public final class EastapexS8800C8801$ud8801_watch_info extends GeneratedMessageLite<
        EastapexS8800C8801$ud8801_watch_info, WatchInfoBuilder> implements
        MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_watch_info() {
    }

    public static final int ID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    public static final int FIRMWARE_VERSION_FIELD_NUMBER = 3;
    public static final int E_BINDING_INFO_FIELD_NUMBER = 4;
    public static final int USER_ID_FIELD_NUMBER = 5;
    public static final int AGPS_UPDATE_TIMESTAMP_FIELD_NUMBER = 6;
    public static final int BLE_MAC_ADDR_FIELD_NUMBER = 7;
    public static final int IS_WAIT_FOR_BINDING_FIELD_NUMBER = 8;
    public static final int PROJ_SETTINGS_FIELD_NUMBER = 9;
    public static final int LCD_FULL_W_FIELD_NUMBER = 10;
    public static final int LCD_FULL_H_FIELD_NUMBER = 11;
    public static final int LCD_FULL_TYPE_FIELD_NUMBER = 12;
    public static final int LCD_PREVIEW_W_FIELD_NUMBER = 13;
    public static final int LCD_PREVIEW_H_FIELD_NUMBER = 14;
    public static final int LCD_PREVIEW_RADIUS_FIELD_NUMBER = 15;
    public static final int NOT_SUPPORT_SN_FIELD_NUMBER = 16;
    public static final int MAX_WATCH_SIZE_FIELD_NUMBER = 17;
    public static final int LCD_PIXEL_TYPE_FIELD_NUMBER = 18;
    public static final int NUM_OF_ALARM_SUPPORTED_FIELD_NUMBER = 19;
    public static final int NUM_OF_SCHEDULE_SUPPORTED_FIELD_NUMBER = 20;
    public static final int CUSTOM_FIRMWARE_VERSION_FIELD_NUMBER = 21;
    public static final int IN_DIAL_NUM_FIELD_NUMBER = 22;
    public static final int EX_DIAL_NUM_FIELD_NUMBER = 23;
    private String id_ = "";
    
    public String getId() {
        return id_;
    }
    public ByteString
            getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    private void setIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    private String type_ = "";
    
    public String getType() {
        return type_;
    }
    public ByteString
            getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }
    private void setTypeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();
    }
    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    private String firmwareVersion_ = "";
    
    public String getFirmwareVersion() {
        return firmwareVersion_;
    }
    public ByteString
            getFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(firmwareVersion_);
    }
    private void setFirmwareVersion(
            String value) {
        value.getClass();

        firmwareVersion_ = value;
    }
    private void setFirmwareVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        firmwareVersion_ = value.toStringUtf8();
    }
    private void clearFirmwareVersion() {

        firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
    }

    private int eBindingInfo_;
    public int getEBindingInfoValue() {
        return eBindingInfo_;
    }
    // Wire value 0 is bound, 1 is unbound; anything else is reported as UNRECOGNIZED.
    public BindingInfo getEBindingInfo() {
        BindingInfo result;
        switch (eBindingInfo_) {
            case 0:
                result = BindingInfo.bound;
                break;
            case 1:
                result = BindingInfo.unbound;
                break;
            default:
                result = null;
                break;
        }
        return result == null ? BindingInfo.UNRECOGNIZED : result;
    }
    private void setEBindingInfoValue(int value) {
        eBindingInfo_ = value;
    }
    private void setEBindingInfo(BindingInfo value) {
        eBindingInfo_ = value.getNumber();

    }
    private void clearEBindingInfo() {

        eBindingInfo_ = 0;
    }

    private String userId_ = "";
    
    public String getUserId() {
        return userId_;
    }
    public ByteString
            getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    private void setUserIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();
    }
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    private int agpsUpdateTimestamp_;
    public int getAgpsUpdateTimestamp() {
        return agpsUpdateTimestamp_;
    }
    private void setAgpsUpdateTimestamp(int value) {

        agpsUpdateTimestamp_ = value;
    }
    private void clearAgpsUpdateTimestamp() {

        agpsUpdateTimestamp_ = 0;
    }

    private String bleMacAddr_ = "";
    public String getBleMacAddr() {
        return bleMacAddr_;
    }
    public ByteString
            getBleMacAddrBytes() {
        return ByteString.copyFromUtf8(bleMacAddr_);
    }
    private void setBleMacAddr(
            String value) {
        value.getClass();

        bleMacAddr_ = value;
    }
    private void setBleMacAddrBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        bleMacAddr_ = value.toStringUtf8();
    }
    private void clearBleMacAddr() {

        bleMacAddr_ = getDefaultInstance().getBleMacAddr();
    }

    private int isWaitForBinding_;
    public int getIsWaitForBinding() {
        return isWaitForBinding_;
    }
    private void setIsWaitForBinding(int value) {

        isWaitForBinding_ = value;
    }
    private void clearIsWaitForBinding() {

        isWaitForBinding_ = 0;
    }

    private int projSettings_;
    public int getProjSettings() {
        return projSettings_;
    }
    private void setProjSettings(int value) {

        projSettings_ = value;
    }
    private void clearProjSettings() {

        projSettings_ = 0;
    }

    private int lcdFullW_;
    public int getLcdFullW() {
        return lcdFullW_;
    }
    private void setLcdFullW(int value) {

        lcdFullW_ = value;
    }
    private void clearLcdFullW() {

        lcdFullW_ = 0;
    }

    private int lcdFullH_;
    public int getLcdFullH() {
        return lcdFullH_;
    }
    private void setLcdFullH(int value) {

        lcdFullH_ = value;
    }
    private void clearLcdFullH() {

        lcdFullH_ = 0;
    }

    private int lcdFullType_;
    public int getLcdFullType() {
        return lcdFullType_;
    }
    private void setLcdFullType(int value) {

        lcdFullType_ = value;
    }
    private void clearLcdFullType() {

        lcdFullType_ = 0;
    }

    private int lcdPreviewW_;
    public int getLcdPreviewW() {
        return lcdPreviewW_;
    }
    private void setLcdPreviewW(int value) {

        lcdPreviewW_ = value;
    }
    private void clearLcdPreviewW() {

        lcdPreviewW_ = 0;
    }

    private int lcdPreviewH_;
    public int getLcdPreviewH() {
        return lcdPreviewH_;
    }
    private void setLcdPreviewH(int value) {

        lcdPreviewH_ = value;
    }
    private void clearLcdPreviewH() {

        lcdPreviewH_ = 0;
    }

    private int lcdPreviewRadius_;
    public int getLcdPreviewRadius() {
        return lcdPreviewRadius_;
    }
    private void setLcdPreviewRadius(int value) {

        lcdPreviewRadius_ = value;
    }
    private void clearLcdPreviewRadius() {

        lcdPreviewRadius_ = 0;
    }

    private int notSupportSn_;
    public int getNotSupportSn() {
        return notSupportSn_;
    }
    private void setNotSupportSn(int value) {

        notSupportSn_ = value;
    }
    private void clearNotSupportSn() {

        notSupportSn_ = 0;
    }

    private int maxWatchSize_;
    public int getMaxWatchSize() {
        return maxWatchSize_;
    }
    private void setMaxWatchSize(int value) {

        maxWatchSize_ = value;
    }
    private void clearMaxWatchSize() {

        maxWatchSize_ = 0;
    }

    private int lcdPixelType_;
    public int getLcdPixelType() {
        return lcdPixelType_;
    }
    private void setLcdPixelType(int value) {

        lcdPixelType_ = value;
    }
    private void clearLcdPixelType() {

        lcdPixelType_ = 0;
    }

    private int numOfAlarmSupported_;
    public int getNumOfAlarmSupported() {
        return numOfAlarmSupported_;
    }
    private void setNumOfAlarmSupported(int value) {

        numOfAlarmSupported_ = value;
    }
    private void clearNumOfAlarmSupported() {

        numOfAlarmSupported_ = 0;
    }

    private int numOfScheduleSupported_;
    public int getNumOfScheduleSupported() {
        return numOfScheduleSupported_;
    }
    private void setNumOfScheduleSupported(int value) {

        numOfScheduleSupported_ = value;
    }
    private void clearNumOfScheduleSupported() {

        numOfScheduleSupported_ = 0;
    }

    private String customFirmwareVersion_ = "";
    public String getCustomFirmwareVersion() {
        return customFirmwareVersion_;
    }
    public ByteString
            getCustomFirmwareVersionBytes() {
        return ByteString.copyFromUtf8(customFirmwareVersion_);
    }
    private void setCustomFirmwareVersion(
            String value) {
        value.getClass();

        customFirmwareVersion_ = value;
    }
    private void setCustomFirmwareVersionBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        customFirmwareVersion_ = value.toStringUtf8();
    }
    private void clearCustomFirmwareVersion() {

        customFirmwareVersion_ = getDefaultInstance().getCustomFirmwareVersion();
    }

    private int inDialNum_;
    public int getInDialNum() {
        return inDialNum_;
    }
    private void setInDialNum(int value) {

        inDialNum_ = value;
    }
    private void clearInDialNum() {

        inDialNum_ = 0;
    }

    private int exDialNum_;
    public int getExDialNum() {
        return exDialNum_;
    }
    private void setExDialNum(int value) {

        exDialNum_ = value;
    }
    private void clearExDialNum() {

        exDialNum_ = 0;
    }

    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EastapexS8800C8801$ud8801_watch_info parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WatchInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static WatchInfoBuilder newBuilder(EastapexS8800C8801$ud8801_watch_info prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Static access to the private id setter for the builder.
    public static void setIdOf(EastapexS8800C8801$ud8801_watch_info message, String value) {
        message.setId(value);
    }

    public static EastapexS8800C8801$ud8801_watch_info defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_watch_info();
            }
            case NEW_BUILDER: {
                return new WatchInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "type_",
                        "firmwareVersion_",
                        "eBindingInfo_",
                        "userId_",
                        "agpsUpdateTimestamp_",
                        "bleMacAddr_",
                        "isWaitForBinding_",
                        "projSettings_",
                        "lcdFullW_",
                        "lcdFullH_",
                        "lcdFullType_",
                        "lcdPreviewW_",
                        "lcdPreviewH_",
                        "lcdPreviewRadius_",
                        "notSupportSn_",
                        "maxWatchSize_",
                        "lcdPixelType_",
                        "numOfAlarmSupported_",
                        "numOfScheduleSupported_",
                        "customFirmwareVersion_",
                        "inDialNum_",
                        "exDialNum_",
                };
                // Field layout descriptor for the lite runtime, in the order of the names above.
                String info =
                        "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\f\u0005\u0208\u0006\u000b\u0007\u0208\b\u000b\t" +
                                "\u000b\n\u000b\u000b\u000b\f\u000b\r\u000b\u000e\u000b\u000f\u000b" +
                                "\u0010\u000b\u0011\u000b\u0012\u000b\u0013\u000b\u0014\u000b\u0015\u0208" +
                                "\u0016\u000b\u0017\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EastapexS8800C8801$ud8801_watch_info> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_watch_info.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_watch_info>(
                                            DEFAULT_INSTANCE);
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
        }
        throw new UnsupportedOperationException();
    }


    private static final EastapexS8800C8801$ud8801_watch_info DEFAULT_INSTANCE;
    static {
        EastapexS8800C8801$ud8801_watch_info defaultInstance = new EastapexS8800C8801$ud8801_watch_info();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EastapexS8800C8801$ud8801_watch_info.class, defaultInstance);
    }

    public static EastapexS8800C8801$ud8801_watch_info getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EastapexS8800C8801$ud8801_watch_info> PARSER;

    public static Parser<EastapexS8800C8801$ud8801_watch_info> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
