/*
 * Declares named bit masks for device capability flags and static checks that test them against
 * thirteen integer function lists read from SPUtil. Each isHasFunction_N reads its list fresh on
 * every call and reports whether all bits of the given mask are set in it. Many constants share
 * the same bit value, so a mask has meaning only when it is passed to the check for the list it
 * belongs to. Nothing in the code ties a constant to a particular list; that pairing is left to
 * the caller.
 */
package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.utils.open.SPUtil;

public class DeviceModeJX {

    /**
     * Each mask is a single bit written in hex, so a check tests exactly one flag unless a caller
     * ORs several masks together.
     */
    public final static int IS_SUPPORT_AI_WATCH = 0x00000001;//是否支持AI手表
    public final static int IS_SUPPORT_AI_STT = 0x00000004;
    public final static int IS_SUPPORT_AI_AGENT = 0x00000100;
    public final static int IS_SUPPORT_AI_TRANSLATE = 0x00000200;
    public final static int IS_SUPPORT_AI_LARGE_MODE = 0x00000800;
    public final static int IS_SUPPORT_AI_RECORDER_MEETING_RECORDING = 0x00100000; //是否支持AI会议记录
    public final static int IS_SUPPORT_AI_TRAINING_COURSE = 0x00008000;
    /**
     * 0x00008000 is shared with IS_SUPPORT_AI_TRAINING_COURSE, IS_PLATFORM_JXATS3085L and
     * IS_SUPPORT_WORLD_CLOCK; only the list being read tells them apart.
     */
    public final static int IS_SUPPORT_EXPANSION_AI_NUMBER = 0x00008000;
    public final static int IS_SUPPORT_GET_PACE_PER_KM = 0x00000020;
    public final static int IS_SUPPORT_WIRED_VIDEO_DIAL = 0x00000010;
    /**
     * The same bit, 0x00000100, is used by IS_SUPPORT_AI_AGENT and IS_NO_SCREEN_WATCH.
     */
    public final static int IS_SUPPORT_EPHEMERIS_SERVICE = 0x00000100;
    public final static int IS_SUPPORT_LANGUAGE_PACK = 0x00010000;
    public final static int IS_SUPPORT_LEFT_AND_RIGHT_HAND_SETTING = 0x00080000;
    public final static int IS_SUPPORT_COMMON_FILE_TRANSFER = 0x00000010;
    public final static int IS_SUPPORT_ELECTRONIC_CARD = 0x00000004;
    public final static int IS_SUPPORT_TRANSACTION = 0x00004000;
    public final static int IS_SUPPORT_APP_MESSAGE_NOTIFICATION_CONTROL = 0x00400000;
    public final static int IS_SUPPORT_TWO_WAY_SETTINGS = 0x00400000;
    /**
     * 0x00004000 is shared with IS_SUPPORT_TRANSACTION, IS_SUPPORT_ALIPAY_RIDE_CODE and
     * IS_SUPPORT_HID_SERVICE.
     */
    public final static int IS_PLATFORM_JLAC701 = 0x00004000;
    public final static int IS_PLATFORM_JXATS3085L = 0x00008000;//JX 平台 3085L
    public final static int IS_PLATFORM_JXATS3085S = 0x00010000;//JX 平台 3085S

    public final static int IS_NO_SCREEN_WATCH = 0x00000100;
    public final static int IS_SUPPORT_RUNWAY_LENGTH_SETTING = 0x00040000;//支持跑道长度设置
    public final static int IS_SUPPORT_SWIMMING_POOL_LENGTH_SETTING = 0x00020000;

    /**
     * 0x00000001 also appears as IS_SUPPORT_AI_WATCH and IS_SUPPORT_HEALTH_LAB.
     */
    public final static int IS_SUPPORT_TRACK_NAVIGATION = 0x00000001;//行迹导航
    public final static int IS_SUPPORT_WAKE_VOICE_ASSISTANT = 0x00000400;//唤醒语言助手
    public final static int IS_SUPPORT_WECHAT_PAY = 0x00001000;//微信支付
    public final static int IS_SUPPORT_REGIONAL_LOCK = 0x00001000;//区域锁
    public final static int IS_SUPPORT_MESSAGE_PUSH_432_BYTE = 0x00020000;//下发432字节消息
    public final static int IS_SUPPORT_AMAP_NAVI = 0x00000002;//高德地图导航
    public final static int IS_SUPPORT_HEALTH_DATA_EXPANSION = 0x00020000;//健康数据扩展
    public final static int IS_SUPPORT_MORNING_NEWS = 0x00002000;//新闻
    public final static int IS_SUPPORT_OFFLINE_MAP = 0x00002000;//离线地图
    public final static int IS_SUPPORT_RECORDING_DATA_REAL_REPORT = 0x00200000;//录音数据实时上报
    public final static int IS_SUPPORT_WORLD_CLOCK = 0x00008000;//世界时钟
    public final static int IS_SUPPORT_CHAT_GPT = 0x00200000;//GPT
    public final static int IS_SUPPORT_BLOOD_PRESSURE = 0x00040000;//血压
    public final static int IS_SUPPORT_BODY_TEMPERATURE = 0x00000200;//体温
    public final static int IS_SUPPORT_HRV_TEST = 0x00000800;//HRV
    public final static int IS_SUPPORT_ONE_CLICK_MEASURE = 0x00000400;//一键测量
    public final static int IS_SUPPORT_ALIPAY_RIDE_CODE = 0x00004000;//支持骑行码
    public final static int IS_SUPPORT_YOUJIE_AUTHORIZATION = 0x00400000;//授权方案
    public final static int IS_SUPPORT_SM_GAME = 0x00100000;
    public final static int IS_SUPPORT_EMOTIONAL = 0x00080000;
    public final static int IS_SUPPORT_MAP_FILE_TRANSMISSION_UNCOMPRESSED = 0x00080000;
    public final static int IS_SUPPORT_QUERY_MAP_SERVICE_PROVIDER = 0x00010000;

    public final static int IS_SUPPORT_HEALTH_LAB = 0x00000001;//是否支持实验性能力
    public final static int IS_SUPPORT_OFF_LINE_VOICE = 0x00000002;//是否支持离线语言
    public final static int IS_SUPPORT_MESSAGE_REPLY = 0x00000002;//消息回复
    public final static int IS_SUPPORT_DRINK_WATER_REMIND = 0x00000004;//喝水提醒
    public final static int IS_SUPPORT_GPT_AI_NUM = 0x00000008;
    public final static int IS_SUPPORT_MENSTRUAL_BASED_ON_GENDER = 0x00000008;//是否经期基于性别
    /**
     * 0x00000008 is used by three names in this group alone, so these three masks must be read
     * from different lists.
     */
    public final static int IS_SUPPORT_ABORT_WATCH_FACE = 0x00000008;
    public final static int IS_SUPPORT_CLOSE_PRESSURE_SERVICE = 0x00000020;//支持压力有关闭的功能
    public final static int IS_SUPPORT_QUERY_AI_PROVIDER = 0x00000020;//是否查询AI供应商
    public final static int IS_SUPPORT_QUERY_DEVICE_ADDRESS_BOOK_SOS = 0x00000010;//是否查询设备通讯录Sos
    public final static int IS_SUPPORT_LOCAL_MUSIC = 0x00000040;
    public final static int IS_SUPPORT_FILE_TRANSFER_SPP = 0x00800000;//是否文件传输SPP
    public final static int IS_SUPPORT_HID_SERVICE = 0x00004000;//是否HID服务
    public final static int IS_SUPPORT_HEALTH_DATA_ANALYSIS = 0x00100000;//是否健康数据分析
    public final static int IS_SUPPORT_ALARM_FUNCTION_MORE = 0x00800000;//闹钟功能更多
    public final static int IS_SUPPORT_BLOOD_SUGAR = 0x00200000;//是否支持血糖
    public final static int IS_SUPPORT_PAI = 0x00010000;//是否支持PAI功能
    /**
     * The check only reports that a bit is set; for masks named IS_NO_..., a true result means the
     * bit named by the constant is present.
     */
    public final static int IS_NO_SUPPORT_BT_CALL = 0x00000080;//不支持蓝牙通话
    /**
     * 0x00800000 is shared with IS_SUPPORT_FILE_TRANSFER_SPP and IS_SUPPORT_ALARM_FUNCTION_MORE.
     */
    public final static int IS_NO_SUPPORT_BT3 = 0x00800000;//不支持蓝牙BT3
    public final static int IS_SUPPORT_SN_QUALITY_WARRANTY = 0x00000040;//设备支持sn码

    public static boolean isHasFunction_1(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList1();
        // The AND keeps only the mask's bits, and the comparison then requires all of them. With a
        // list of 0x105 and mask 0x1, 0x105 & 0x1 is 0x1, so the result is true; with mask 0x200
        // the AND is 0, so it is false. A zero mask always returns true, and a mask of several
        // bits is true only when every one of them is set.
        return (characterisicFunction & type) == type;
    }

    /**
     * Same all-bits test as isHasFunction_1, applied to the second stored list.
     */
    public static boolean isHasFunction_2(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList2();
        return (characterisicFunction & type) == type;
    }

    /**
     * Lists 3 through 13 use the same test; only the SPUtil getter changes.
     */
    public static boolean isHasFunction_3(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList3();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_4(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList4();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_5(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList5();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_6(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList6();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_7(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList7();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_8(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList8();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_9(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList9();
        return (characterisicFunction & type) == type;
    }

    /**
     * The list is read again on every call, so the result follows the last value saved in SPUtil.
     */
    public static boolean isHasFunction_10(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList10();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_11(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList11();
        return (characterisicFunction & type) == type;
    }

    public static boolean isHasFunction_12(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList12();
        return (characterisicFunction & type) == type;
    }

    /**
     * Thirteenth and last list, with the same test as the others.
     */
    public static boolean isHasFunction_13(int type) {
        int characterisicFunction = SPUtil.getInstance().getCharacterisicFunctionList13();
        return (characterisicFunction & type) == type;
    }

}
