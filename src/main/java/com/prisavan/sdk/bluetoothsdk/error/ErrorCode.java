/*
 * Holds the int result codes that the SDK reports through its callbacks, plus one helper that
 * turns a raw BLE exception code into one of them. The constants fall into loose bands: small
 * values for transfer, bonding and connection states, a band from 58 to 85 for binding and for
 * what the watch is busy doing, larger values for push, data, OTA and watchface checks, and a
 * consecutive run from 61440 for replies of the SPP file protocol. Several bands reuse the same
 * small numbers, so a code only has meaning next to the call that produced it.
 */
package com.prisavan.sdk.bluetoothsdk.error;

/**
 * A flat set of int codes shared by the SDK's callbacks. The values are not unique: 4 alone is
 * LORDANIX_ZIP_PATH_INVALID, LORDANIX_INDEX_ERROR and BONDING. So read a code together with the
 * operation that reported it, and note that two equal constants cannot both be case labels in one
 * switch.
 */
public class ErrorCode {
    /**
     * Success is 0, and SppStateGood further down is also 0, so a zero result reads as success
     * whether it came from an SDK call or from an SPP state reply.
     */
    public final static int OK = 0;//成功
    public final static int LORDANIX_SERIAL_TRANSPORT_ERROR = 2;
    public final static int LORDANIX_PUSHING_REPEATED = 3;
    public final static int LORDANIX_DOWNLOAD_NOT_GOING = 7;
    public final static int LORDANIX_DEVICE_ABORT = 8;
    /**
     * The only negative value in the class; every other code here is zero or positive.
     */
    public final static int SYNCING_WORKOUT = -8;

    public final static int LORDANIX_ZIP_PATH_INVALID = 4;
    public final static int LORDANIX_ZIP_FILE_NOT_EXIST = 5;
    public final static int LORDANIX_FILES_EMPTY = 6;
    /**
     * 400011 and 404041 are used by no constant outside this group of three.
     */
    public final static int LORDANIX_DFU_REPEATED = 400011;
    public final static int LORDANIX_DFU_NONE_FILES = 404041;
    /**
     * Same value as LORDANIX_DFU_NONE_FILES, so a caller comparing values cannot tell these two
     * apart.
     */
    public final static int LORDANIX_CREATE_DIRS_FAILED = 404041;

    public final static int LORDANIX_INDEX_ERROR = 4;

    public final static int LORDANIX_SERIAL_TRANSPORT_RSP_ERROR = 13;
    public final static int LORDANIX_MANUAL_STOP = 14;
    public final static int LORDANIX_INVALID_PARAM = 15;
    public final static int LORDANIX_DEVICE_ERROR_CODE = 16;
    public final static int LORDANIX_FAIL_TO_READ_FILE = 17;
    /**
     * The hex literal 0x12 is 18, which fills the gap between LORDANIX_FAIL_TO_READ_FILE (17) and
     * SPP_ZIP_FILES_EMPTY (19); no other constant here is 18.
     */
    public final static int SPP_SOCKET_CONNECT_FAILED = 0x12;

    public final static int SPP_ZIP_FILES_EMPTY = 19;

    /**
     * 20 is also CONNECT_TIMEOUT further down.
     */
    public final static int SPP_ZIP_FILES_ERROR = 20;
    public final static int SPP_WRITE_DATA_FAILED = 21;

    /**
     * 22 is also ALREADY_CONNECTING, and 23 and 24 below are also ALREADY_OTAING and
     * ALREADY_DISCONNECTING, so these SPP transfer codes and the connection-busy codes cannot be
     * told apart by value.
     */
    public final static int SPP_RECV_DATA_CMD_NOT_MATCH = 22;
    public final static int SPP_STARTED_TRANSFERRING_FAILED = 23;

    public final static int SPP_PROTOCOL_LENGTH_NOT_MATCH = 24;
    public final static int SPP_PROTOCOL_DATA_NOT_ENOUGH = 25;

    public final static int SPP_TASK_CANCELLED = 26;

    public final static int SPP_TASK_MTU_ZERO = 27;
    public final static int SPP_TASK_BLOCK_SIZE_ZERO = 28;

    public final static int TOO_MANY_TASKS = 29;

    public final static int INVALID_DATA = 30;
    /**
     * 100 is one below CONNECT_GATT_ERROR (101); the push codes that follow step by tens from 110
     * to 220, with 220 listed before 210.
     */
    public final static int LORDANIX_DEBUG_ERROR = 100;
    public final static int LORDANIX_FAIL_TO_PARSE_PACKET = 110;

    public final static int LORDANIX_REMOTE_ABORT_PREVIEW_VIDEO = 120;

    public final static int LORDANIX_PUSH_FILE_RSP_INVALID_MAX_DATA_LEN = 130;

    public final static int LORDANIX_PUSH_FILE_RSP_INVALID_BLOCK_LENGTH = 140;

    public final static int LORDANIX_PUSH_FILE_RSP_INVALID_EXPECT_INDEX = 150;
    public final static int LORDANIX_PUSH_FAIL_TO_CREATE_CACHE_DIR = 160;
    public final static int LORDANIX_PUSH_FAIL_TO_UNZIP_FILE = 170;
    public final static int LORDANIX_PUSH_FAIL_TO_LIST_FILE = 180;
    public final static int LORDANIX_PUSH_FAIL_TO_READ_FILE = 190;
    public final static int LORDANIX_PUSH_SLICE_TOO_LARGE = 200;
    public final static int LORDANIX_PUSH_FILE_NOT_EXIST = 220;
    public final static int LORDANIX_PUSH_SLICE_ERROR = 210;

    public final static int LORDANIX_MTU_SMALL = 10012;
    public final static int LORDANIX_MTU_CHANGED = 10013;

    public final static int DATA_PARSE_ERROR = 1000;
    public final static int DATA_SEND_ERROR = 1010;
    public final static int DATA_FORMAT_UID_ERROR = 1110;

    public final static int OTA_DATA_EMPTY = 2000;
    public final static int OTA_WORKING = 2010;
    public final static int OTA_ADDRESS_NULL = 2020;
    public final static int OTA_START_FAILED = 2050;

    /**
     * Codes 58 to 63 are split between this pair and the BIND_ group further down.
     */
    public final static int BIND_TIMEOUT = 59;
    public final static int CALLING_OTA_ERROR = 58;

    public final static int NO_PERMISSIONS = 400;

    public final static int CUSTOM_WATCHFACE_IMAGE_AND_WIDGETS_NULL = 3000;

    public final static int CUSTOM_WATCHFACE_SIZE_OR_THUMBNAIL_SIZE_NULL = 3020;

    public final static int CUSTOM_WATCHFACE_IMAGE_SIZE_LESS_THAN_SIZE = 3030;

    public final static int CUSTOM_WATCHFACE_THUMBNAIL_SIZE_LARGER = 3040;
    public final static int CUSTOM_WATCHFACE_THUMBNAIL_NULL = 3050;
    public final static int CUSTOM_WATCHFACE_THUMBNAIL_SIZE_LESS_THAN_SIZE = 3051;

    public final static int ENCRYPTED_MD5 = 823;

    public final static int BIND_CANCELED_BY_USER = 60;
    /**
     * 403 and 404 sit just above NO_PERMISSIONS (400); none of the three shares its value with
     * another constant.
     */
    public final static int TASK_TIME_OUT = 403;
    public final static int CANCELED = 404;
    public final static int BIND_DEVICE_BINDED = 61;
    public final static int BIND_DEVICE_RESET = 62;
    public final static int BIND_SAME_UID = 63;
    /**
     * bonding
     */
    public final static int BONDING = 4;
    /**
     * The values 5 to 8 here repeat the LORDANIX zip, file and download codes above.
     */
    public final static int CAN_NOT_REMOVE_BOND = 5;
    public final static int CAN_NOT_CREATE_BOND = 6;
    public final static int BOND_FAILED = 8;
    public final static int DEVICE_MISSED = 7;
    /**
     * bluetooth is off
     */
    public final static int BLUETOOTH_OFF = 9;
    /**
     * The values 13 to 15 repeat LORDANIX_SERIAL_TRANSPORT_RSP_ERROR, LORDANIX_MANUAL_STOP and
     * LORDANIX_INVALID_PARAM.
     */
    public final static int DISCONNECTED = 13;
    public final static int DEVICE_NEARBY_BUT_CAN_NOT_BE_CONNECTED = 14;
    public final static int DEVICE_CAN_NOT_BE_SCANNED = 15;

    /**
     * 正在番茄钟
     */
    public final static int IN_TOMATO_CLOCK = 67;

    /**
     *已经在对某个设备进行连接
     */
    public final static int ALREADY_CONNECTING = 22;
    public final static int ALREADY_OTAING = 23;

    public final static int ALREADY_DISCONNECTING = 24;

    public final static int CONNECT_GATT_ERROR = 101;
    public final static int CONNECT_TIMEOUT = 20;
    public final static int CONNECT_UNKOWN_ERROR = 500;

    public final static int NO_SERVICES = 502;
    public final static int NO_NOTIFY = 505;
    public final static int NOTIFY_FAIL = 509;


    /**
     * 功能不支持
     */
    public final static int NOT_SUPPORTED = 100000;


    //SPP协议相关错误码
    public final static int SppStateGood = 0;
    /**
     * The SPP state replies run without gaps from 61440 to 61467, one step per state, while
     * success is SppStateGood (0) rather than a value in this run. Apart from the DFU codes and
     * NOT_SUPPORTED, every other constant in the class stays below 61440, so a value in this run
     * comes from an SPP state reply.
     */
    public final static int SppStateNoContinue = 61440;
    public final static int SppStateHaveContinue = 61441;
    public final static int SppStateStorageIsFull = 61442;
    public final static int SppStateMountFailed = 61443;

    public final static int SppStateDataLengthWrong = 61444;
    public final static int SppStateCrcNotMatch = 61445;
    public final static int SppStateTotalLengthWrong = 61446;
    public final static int SppStateSaveFileFailed = 61447;
    public final static int SppStateTimeout = 61448;
    public final static int SppStateCalling = 61449;
    public final static int SppStateTomatoClock = 61450;
    public final static int SppStatePowerSavingMode = 61451;
    public final static int SppStateWorkout = 61452;
    public final static int SppStateFileTypeError = 61453;
    public final static int SppStateFileRecvError = 61454;
    public final static int SppStateFileSendingError = 61455;
    public final static int SppStateFileLengthOut = 61456;
    public final static int SppStateDataLoss = 61457;

    public final static int SppStateFileOpenFailed = 61458;
    public final static int SppStateFileWriteFailed = 61459;
    public final static int SppStateFileCloseFailed = 61460;
    public final static int SppStateFilePathError = 61461;
    public final static int SppStateFileEndedError = 61462;
    public final static int SppStateFileExists = 61463;
    public final static int SppStateMemoryMallocError = 61464;

    public final static int SppStateSwitchDirError = 61465;
    public final static int SppStateDeletingFiles = 61466;
    public final static int SppStateWalkieTalkieWorking = 61467;

    //传输过程中的内置错误
    public final static int SppTransferring = 60000;
    /**
     * The codes from 65 to 85 describe what the watch is busy doing, and none of them shares its
     * value with any other constant in the class.
     */
    public final static int AI_WORKING = 78;
    public final static int WATCHFACE_DELETING = 77;//手表正在删除表盘
    public final static int SCREEN_LOCKED = 76;//锁定
    public final static int WALKIE_TALKIE_WORKING = 82;   //手表正在对讲
    /**
     * 正在 ota
     */
    public final static int OTA_WORKING_MODEL = 68;

    /**
     * 正在推送表盘
     */
    public final static int PUSHING_WATCHFACE = 69;

    /**
     * 正在推送音乐
     */
    public final static int PUSHING_MUSIC = 70;

    public final static int POWER_LOW = 80;//低电量

    public final static int POWER_SAVE_MODE = 66;
    public final static int AGPS_UPDATING = 79;//正在推送 AGPS.
    public final static int POWER_CHARGING = 65;
    public final static int NOT_ENOUGH_SPACE = 84;//空间不足

    public final static int DELETING_FILES = 81;//文件删除中
    public final static int DISCOVERY_NOT_STOPPED = 85;//搜索未停止
    /**
     * Maps a raw BLE exception code onto this class: 104 becomes DISCONNECTED (13), 103 becomes
     * BLUETOOTH_OFF (9), and every other input, including 0 and negatives, becomes
     * CONNECT_UNKOWN_ERROR (500). So an input of 0 never comes back as OK, and the 13 returned
     * shares its value with LORDANIX_SERIAL_TRANSPORT_RSP_ERROR.
     */
    public static int fromBleExceptionCode(int code) {
        if (code == 104) {
            return DISCONNECTED;
        } else if (code == 103) {
            return BLUETOOTH_OFF;
        }
        return CONNECT_UNKOWN_ERROR;
    }
}
