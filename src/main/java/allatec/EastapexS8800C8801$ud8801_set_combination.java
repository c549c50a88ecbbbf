package allatec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *组合配置应用
 * </pre>
 */
public final class EastapexS8800C8801$ud8801_set_combination extends
        com.google.protobuf.GeneratedMessageLite<
        EastapexS8800C8801$ud8801_set_combination,
        SetCombinationBuilder> implements
        MessageLiteOrBuilder {
    private EastapexS8800C8801$ud8801_set_combination() {
        userWfId_ = "";
    }

    public static final int E_BAT_STATUS_FIELD_NUMBER = 1;
    private int eBatStatus_;

    /**
     * <pre>
     *手表电池状态
     * </pre>
     *
     * <code>BatChargeStatus e_bat_status = 1;</code>
     */
    public int getEBatStatusValue() {
        return eBatStatus_;
    }

    /**
     * <pre>
     *手表电池状态
     * </pre>
     *
     * <code>BatChargeStatus e_bat_status = 1;</code>
     */
    public BatChargeStatus getEBatStatus() {
        BatChargeStatus result;
        if (eBatStatus_ == 0) {
            result = BatChargeStatus.normal;
        } else if (eBatStatus_ == 1) {
            result = BatChargeStatus.in_charging;
        } else {
            result = null;
        }
        return result == null ? BatChargeStatus.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *手表电池状态
     * </pre>
     *
     * <code>BatChargeStatus e_bat_status = 1;</code>
     */
    private void setEBatStatusValue(int value) {
        eBatStatus_ = value;
    }

    /**
     * <pre>
     *手表电池状态
     * </pre>
     *
     * <code>BatChargeStatus e_bat_status = 1;</code>
     */
    private void setEBatStatus(BatChargeStatus value) {
        eBatStatus_ = value.getNumber();
    }

    /**
     * <pre>
     *手表电池状态
     * </pre>
     *
     * <code>BatChargeStatus e_bat_status = 1;</code>
     */
    private void clearEBatStatus() {

        eBatStatus_ = 0;
    }

    // Sets the raw battery status value on the given message.
    public static void applyEBatStatusValue(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setEBatStatusValue(value);
    }

    public static final int BAT_LEVEL_FIELD_NUMBER = 2;
    private int batLevel_;

    /**
     * <pre>
     *手表电量级别
     * </pre>
     *
     * <code>uint32 bat_level = 2;</code>
     */
    public int getBatLevel() {
        return batLevel_;
    }

    /**
     * <pre>
     *手表电量级别
     * </pre>
     *
     * <code>uint32 bat_level = 2;</code>
     */
    private void setBatLevel(int value) {

        batLevel_ = value;
    }

    /**
     * <pre>
     *手表电量级别
     * </pre>
     *
     * <code>uint32 bat_level = 2;</code>
     */
    private void clearBatLevel() {

        batLevel_ = 0;
    }

    // Sets the battery level on the given message.
    public static void applyBatLevel(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setBatLevel(value);
    }

    public static final int AUTO_PRESSURE_SW_FIELD_NUMBER = 3;
    private int autoPressureSw_;

    /**
     * <pre>
     *自动压力检测开关
     * </pre>
     *
     * <code>uint32 auto_pressure_sw = 3;</code>
     */
    public int getAutoPressureSw() {
        return autoPressureSw_;
    }

    /**
     * <pre>
     *自动压力检测开关
     * </pre>
     *
     * <code>uint32 auto_pressure_sw = 3;</code>
     */
    private void setAutoPressureSw(int value) {

        autoPressureSw_ = value;
    }

    /**
     * <pre>
     *自动压力检测开关
     * </pre>
     *
     * <code>uint32 auto_pressure_sw = 3;</code>
     */
    private void clearAutoPressureSw() {

        autoPressureSw_ = 0;
    }

    // Sets the automatic pressure switch on the given message.
    public static void applyAutoPressureSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setAutoPressureSw(value);
    }

    public static final int AUTO_SEDENTARINESS_SW_FIELD_NUMBER = 4;
    private int autoSedentarinessSw_;

    /**
     * <pre>
     *久坐提醒
     * </pre>
     *
     * <code>uint32 auto_sedentariness_sw = 4;</code>
     */
    public int getAutoSedentarinessSw() {
        return autoSedentarinessSw_;
    }

    /**
     * <pre>
     *久坐提醒
     * </pre>
     *
     * <code>uint32 auto_sedentariness_sw = 4;</code>
     */
    private void setAutoSedentarinessSw(int value) {

        autoSedentarinessSw_ = value;
    }

    /**
     * <pre>
     *久坐提醒
     * </pre>
     *
     * <code>uint32 auto_sedentariness_sw = 4;</code>
     */
    private void clearAutoSedentarinessSw() {

        autoSedentarinessSw_ = 0;
    }

    // Sets the sedentariness reminder switch on the given message.
    public static void applyAutoSedentarinessSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setAutoSedentarinessSw(value);
    }

    public static final int GESTURES_SW_FIELD_NUMBER = 5;
    private int gesturesSw_;

    /**
     * <pre>
     *抬手亮屏开关
     * </pre>
     *
     * <code>uint32 gestures_sw = 5;</code>
     */
    public int getGesturesSw() {
        return gesturesSw_;
    }

    /**
     * <pre>
     *抬手亮屏开关
     * </pre>
     *
     * <code>uint32 gestures_sw = 5;</code>
     */
    private void setGesturesSw(int value) {

        gesturesSw_ = value;
    }

    /**
     * <pre>
     *抬手亮屏开关
     * </pre>
     *
     * <code>uint32 gestures_sw = 5;</code>
     */
    private void clearGesturesSw() {

        gesturesSw_ = 0;
    }

    // Sets the gestures switch on the given message.
    public static void applyGesturesSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setGesturesSw(value);
    }

    public static final int E_VIBRATE_INTENSITY_FIELD_NUMBER = 6;
    private int eVibrateIntensity_;

    /**
     * <pre>
     *全局震动强度
     * </pre>
     *
     * <code>VibrateIntensity e_vibrate_intensity = 6;</code>
     */
    public int getEVibrateIntensityValue() {
        return eVibrateIntensity_;
    }

    /**
     * <pre>
     *全局震动强度
     * </pre>
     *
     * <code>VibrateIntensity e_vibrate_intensity = 6;</code>
     */
    public VibrateIntensity getEVibrateIntensity() {
        VibrateIntensity result;
        if (eVibrateIntensity_ == 0) {
            result = VibrateIntensity.light;
        } else if (eVibrateIntensity_ == 1) {
            result = VibrateIntensity.medium;
        } else if (eVibrateIntensity_ == 2) {
            result = VibrateIntensity.strong;
        } else if (eVibrateIntensity_ == 3) {
            result = VibrateIntensity.not_vibrate;
        } else {
            result = null;
        }
        return result == null ? VibrateIntensity.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *全局震动强度
     * </pre>
     *
     * <code>VibrateIntensity e_vibrate_intensity = 6;</code>
     */
    private void setEVibrateIntensityValue(int value) {
        eVibrateIntensity_ = value;
    }

    /**
     * <pre>
     *全局震动强度
     * </pre>
     *
     * <code>VibrateIntensity e_vibrate_intensity = 6;</code>
     */
    private void setEVibrateIntensity(VibrateIntensity value) {
        eVibrateIntensity_ = value.getNumber();
    }

    /**
     * <pre>
     *全局震动强度
     * </pre>
     *
     * <code>VibrateIntensity e_vibrate_intensity = 6;</code>
     */
    private void clearEVibrateIntensity() {

        eVibrateIntensity_ = 0;
    }

    // Sets the raw vibrate intensity value on the given message.
    public static void applyEVibrateIntensityValue(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setEVibrateIntensityValue(value);
    }

    public static final int SET_VIBRATE_INTENSITY_FIELD_NUMBER = 7;
    private int setVibrateIntensity_;

    /**
     * <pre>
     *设置中的震动强度
     * </pre>
     *
     * <code>uint32 set_vibrate_intensity = 7;</code>
     */
    public int getSetVibrateIntensity() {
        return setVibrateIntensity_;
    }

    /**
     * <pre>
     *设置中的震动强度
     * </pre>
     *
     * <code>uint32 set_vibrate_intensity = 7;</code>
     */
    private void setSetVibrateIntensity(int value) {

        setVibrateIntensity_ = value;
    }

    /**
     * <pre>
     *设置中的震动强度
     * </pre>
     *
     * <code>uint32 set_vibrate_intensity = 7;</code>
     */
    private void clearSetVibrateIntensity() {

        setVibrateIntensity_ = 0;
    }

    // Sets the configured vibrate intensity on the given message.
    public static void applySetVibrateIntensity(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setSetVibrateIntensity(value);
    }

    public static final int E_HAND_INFO_FIELD_NUMBER = 8;
    private int eHandInfo_;

    /**
     * <pre>
     *左右手信息
     * </pre>
     *
     * <code>HandSide e_hand_info = 8;</code>
     */
    public int getEHandInfoValue() {
        return eHandInfo_;
    }

    /**
     * <pre>
     *左右手信息
     * </pre>
     *
     * <code>HandSide e_hand_info = 8;</code>
     */
    public HandSide getEHandInfo() {
        HandSide result;
        if (eHandInfo_ == 0) {
            result = HandSide.left;
        } else if (eHandInfo_ == 1) {
            result = HandSide.right;
        } else {
            result = null;
        }
        return result == null ? HandSide.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *左右手信息
     * </pre>
     *
     * <code>HandSide e_hand_info = 8;</code>
     */
    private void setEHandInfoValue(int value) {
        eHandInfo_ = value;
    }

    /**
     * <pre>
     *左右手信息
     * </pre>
     *
     * <code>HandSide e_hand_info = 8;</code>
     */
    private void setEHandInfo(HandSide value) {
        eHandInfo_ = value.getNumber();
    }

    /**
     * <pre>
     *左右手信息
     * </pre>
     *
     * <code>HandSide e_hand_info = 8;</code>
     */
    private void clearEHandInfo() {

        eHandInfo_ = 0;
    }

    // Sets the raw hand info value on the given message.
    public static void applyEHandInfoValue(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setEHandInfoValue(value);
    }

    public static final int E_UNIT_FORMAT_FIELD_NUMBER = 9;
    private int eUnitFormat_;

    /**
     * <pre>
     *度量衡
     * </pre>
     *
     * <code>UnitFormat2 e_unit_format = 9;</code>
     */
    public int getEUnitFormatValue() {
        return eUnitFormat_;
    }

    /**
     * <pre>
     *度量衡
     * </pre>
     *
     * <code>UnitFormat2 e_unit_format = 9;</code>
     */
    public UnitFormat2 getEUnitFormat() {
        UnitFormat2 result;
        if (eUnitFormat_ == 0) {
            result = UnitFormat2.metric;
        } else if (eUnitFormat_ == 1) {
            result = UnitFormat2.british;
        } else {
            result = null;
        }
        return result == null ? UnitFormat2.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *度量衡
     * </pre>
     *
     * <code>UnitFormat2 e_unit_format = 9;</code>
     */
    private void setEUnitFormatValue(int value) {
        eUnitFormat_ = value;
    }

    /**
     * <pre>
     *度量衡
     * </pre>
     *
     * <code>UnitFormat2 e_unit_format = 9;</code>
     */
    private void setEUnitFormat(UnitFormat2 value) {
        eUnitFormat_ = value.getNumber();
    }

    /**
     * <pre>
     *度量衡
     * </pre>
     *
     * <code>UnitFormat2 e_unit_format = 9;</code>
     */
    private void clearEUnitFormat() {

        eUnitFormat_ = 0;
    }

    // Sets the raw unit format value on the given message.
    public static void applyEUnitFormatValue(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setEUnitFormatValue(value);
    }

    public static final int AUTO_CHECK_HR_SW_FIELD_NUMBER = 10;
    private int autoCheckHrSw_;

    /**
     * <pre>
     *自动心率检测
     * </pre>
     *
     * <code>uint32 auto_check_hr_sw = 10;</code>
     */
    public int getAutoCheckHrSw() {
        return autoCheckHrSw_;
    }

    /**
     * <pre>
     *自动心率检测
     * </pre>
     *
     * <code>uint32 auto_check_hr_sw = 10;</code>
     */
    private void setAutoCheckHrSw(int value) {

        autoCheckHrSw_ = value;
    }

    /**
     * <pre>
     *自动心率检测
     * </pre>
     *
     * <code>uint32 auto_check_hr_sw = 10;</code>
     */
    private void clearAutoCheckHrSw() {

        autoCheckHrSw_ = 0;
    }

    // Sets the automatic heart rate check switch on the given message.
    public static void applyAutoCheckHrSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setAutoCheckHrSw(value);
    }

    public static final int NOT_DISTURB_SW_FIELD_NUMBER = 11;
    private int notDisturbSw_;

    /**
     * <pre>
     *勿扰模式
     * </pre>
     *
     * <code>uint32 not_disturb_sw = 11;</code>
     */
    public int getNotDisturbSw() {
        return notDisturbSw_;
    }

    /**
     * <pre>
     *勿扰模式
     * </pre>
     *
     * <code>uint32 not_disturb_sw = 11;</code>
     */
    private void setNotDisturbSw(int value) {

        notDisturbSw_ = value;
    }

    /**
     * <pre>
     *勿扰模式
     * </pre>
     *
     * <code>uint32 not_disturb_sw = 11;</code>
     */
    private void clearNotDisturbSw() {

        notDisturbSw_ = 0;
    }

    // Sets the do-not-disturb switch on the given message.
    public static void applyNotDisturbSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setNotDisturbSw(value);
    }

    public static final int WF_ID_FIELD_NUMBER = 12;
    private int wfId_;

    /**
     * <pre>
     *当前表盘id
     * </pre>
     *
     * <code>uint32 wf_id = 12;</code>
     */
    public int getWfId() {
        return wfId_;
    }

    /**
     * <pre>
     *当前表盘id
     * </pre>
     *
     * <code>uint32 wf_id = 12;</code>
     */
    private void setWfId(int value) {

        wfId_ = value;
    }

    /**
     * <pre>
     *当前表盘id
     * </pre>
     *
     * <code>uint32 wf_id = 12;</code>
     */
    private void clearWfId() {

        wfId_ = 0;
    }

    public static final int USER_WF_ID_FIELD_NUMBER = 13;
    private String userWfId_;

    /**
     * <code>string user_wf_id = 13;</code>
     */
    public String getUserWfId() {
        return userWfId_;
    }

    /**
     * <code>string user_wf_id = 13;</code>
     */
    public com.google.protobuf.ByteString
    getUserWfIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userWfId_);
    }

    /**
     * <code>string user_wf_id = 13;</code>
     */
    private void setUserWfId(
            String value) {
        value.getClass();

        userWfId_ = value;
    }

    /**
     * <code>string user_wf_id = 13;</code>
     */
    private void clearUserWfId() {

        userWfId_ = getDefaultInstance().getUserWfId();
    }

    /**
     * <code>string user_wf_id = 13;</code>
     */
    private void setUserWfIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        userWfId_ = value.toStringUtf8();
    }

    public static final int SLEEP_BLOOD_OXYGEN_SW_FIELD_NUMBER = 14;
    private int sleepBloodOxygenSw_;

    /**
     * <pre>
     *睡眠血氧开关
     * </pre>
     *
     * <code>uint32 sleep_blood_oxygen_sw = 14;</code>
     */
    public int getSleepBloodOxygenSw() {
        return sleepBloodOxygenSw_;
    }

    /**
     * <pre>
     *睡眠血氧开关
     * </pre>
     *
     * <code>uint32 sleep_blood_oxygen_sw = 14;</code>
     */
    private void setSleepBloodOxygenSw(int value) {

        sleepBloodOxygenSw_ = value;
    }

    /**
     * <pre>
     *睡眠血氧开关
     * </pre>
     *
     * <code>uint32 sleep_blood_oxygen_sw = 14;</code>
     */
    private void clearSleepBloodOxygenSw() {

        sleepBloodOxygenSw_ = 0;
    }

    // Sets the sleep blood oxygen switch on the given message.
    public static void applySleepBloodOxygenSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setSleepBloodOxygenSw(value);
    }

    public static final int STRESS_SW_FIELD_NUMBER = 15;
    private int stressSw_;

    /**
     * <pre>
     *压力检测开关
     * </pre>
     *
     * <code>uint32 stress_sw = 15;</code>
     */
    public int getStressSw() {
        return stressSw_;
    }

    /**
     * <pre>
     *压力检测开关
     * </pre>
     *
     * <code>uint32 stress_sw = 15;</code>
     */
    private void setStressSw(int value) {

        stressSw_ = value;
    }

    /**
     * <pre>
     *压力检测开关
     * </pre>
     *
     * <code>uint32 stress_sw = 15;</code>
     */
    private void clearStressSw() {

        stressSw_ = 0;
    }

    // Sets the stress switch on the given message.
    public static void applyStressSw(EastapexS8800C8801$ud8801_set_combination message, int value) {
        message.setStressSw(value);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EastapexS8800C8801$ud8801_set_combination parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetCombinationBuilder newBuilder() {
        return (SetCombinationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SetCombinationBuilder newBuilder(EastapexS8800C8801$ud8801_set_combination prototype) {
        return (SetCombinationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EastapexS8800C8801$ud8801_set_combination();
            }
            case NEW_BUILDER: {
                return new SetCombinationBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "eBatStatus_",
                        "batLevel_",
                        "autoPressureSw_",
                        "autoSedentarinessSw_",
                        "gesturesSw_",
                        "eVibrateIntensity_",
                        "setVibrateIntensity_",
                        "eHandInfo_",
                        "eUnitFormat_",
                        "autoCheckHrSw_",
                        "notDisturbSw_",
                        "wfId_",
                        "userWfId_",
                        "sleepBloodOxygenSw_",
                        "stressSw_",
                };
                String info =
                        "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\f\u0002\u000b" +
                                "\u0003\u000b\u0004\u000b\u0005\u000b\u0006\f\u0007\u000b\b\f\t\f\n\u000b\u000b" +
                                "\u000b\f\u000b\r\u0208\u000e\u000b\u000f\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EastapexS8800C8801$ud8801_set_combination> parser = PARSER;
                if (parser == null) {
                    synchronized (EastapexS8800C8801$ud8801_set_combination.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EastapexS8800C8801$ud8801_set_combination>(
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

    private static final EastapexS8800C8801$ud8801_set_combination DEFAULT_INSTANCE;

    static {
        EastapexS8800C8801$ud8801_set_combination defaultInstance = new EastapexS8800C8801$ud8801_set_combination();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                EastapexS8800C8801$ud8801_set_combination.class, defaultInstance);
    }

    public static EastapexS8800C8801$ud8801_set_combination
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Same as getDefaultInstance().
    public static EastapexS8800C8801$ud8801_set_combination defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EastapexS8800C8801$ud8801_set_combination> PARSER;

    public static com.google.protobuf.Parser<EastapexS8800C8801$ud8801_set_combination> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
