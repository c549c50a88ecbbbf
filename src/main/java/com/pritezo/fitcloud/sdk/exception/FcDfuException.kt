/*
 * Describes a failed firmware update as a type, one of the ERROR_TYPE constants, plus a code whose
 * meaning depends on that type. Instances come only from the companion factories, and each factory
 * except otaError sets the type.
 */
package com.pritezo.fitcloud.sdk.exception

/**
 * errorMessage is not passed to the superclass. With a non-null cause, the Throwable message is
 * cause.toString(), as RuntimeException(Throwable) sets it.
 */
class FcDfuException private constructor(
    val errorType: Int,
    val errorCode: Int,
    val errorMessage: String? = null,
    cause: Throwable? = null
) : FcException(cause) {

    /**
     * Overrides Throwable.toString, so the output shows only these three fields, with no class
     * name or cause.
     */
    override fun toString(): String {
        return "errorType:$errorType" +
                " errorCode:$errorCode" +
                " errorMessage:$errorMessage"
    }

    companion object {

        /**
         * These values run from 1 to 5, and each one matches a single factory below.
         */
        const val ERROR_TYPE_ENVIRONMENT = 1
        const val ERROR_TYPE_DFU_FILE = 2
        const val ERROR_TYPE_DFU_MODE = 3
        const val ERROR_TYPE_DFU_DEVICE = 4
        const val ERROR_TYPE_DFU_PROCESS = 5

        //FcErrorCode to DfuException
        const val ERROR_CODE_DFU_MODE_CMD_FAILED = 1
        const val ERROR_CODE_DFU_MODE_LOW_BATTERY = 2
        const val ERROR_CODE_DFU_MODE_ABORT = 3
        const val ERROR_CODE_DFU_MODE_UNSUPPORTED = 4
        const val ERROR_CODE_DFU_MODE_POWER_SAVING = 5
        /**
         * Codes repeat across types, e.g. 4 means both DFU_MODE_UNSUPPORTED and
         * INSUFFICIENT_STORAGE, so read a code only together with errorType.
         */
        const val ERROR_CODE_INSUFFICIENT_STORAGE = 4
        const val ERROR_CODE_UNAVAILABLE_STORAGE = 3

        // 用户提交的ota 文件没有检验通过，下载的OTA文件没通过校验等问题导致的错误
        const val ERROR_CODE_DFU_FILE_FORMAT = 5
        const val ERROR_CODE_DFU_FILE_CANNOT_READ = 4
        const val ERROR_CODE_DFU_FILE_NOT_EXIST = 3
        const val ERROR_CODE_DFU_FILE_DOWNLOAD = 2
        const val ERROR_CODE_DFU_FILE_CREATE = 1

        // 升级之前存在蓝牙实际扫不到的异常
        const val ERROR_CODE_DFU_DEVICE_NOT_FOUND = 2

        // 升级之前不存在蓝牙实际扫不到的异常，应该不会出现
        const val ERROR_CODE_DFU_DEVICE_SCAN_FAILED = 1

        // 开始升级时出现的异常，比如一些底层错误，底层就宣布升级失败的，应该不会出现
        const val ERROR_CODE_DFU_PROCESS_STARTUP_FAILED = Integer.MAX_VALUE - 1

        // 开始升级之前，服务一直没有被发现，应该不会出现
        const val ERROR_CODE_DFU_PROCESS_SERVICE_NOT_READY = Integer.MAX_VALUE - 2

        // 用户中途操作了终止升级，或者是上一次的升级没有正常退出
        const val ERROR_CODE_DFU_PROCESS_ABORT = Integer.MAX_VALUE - 3

        // 初始化蓝牙不支持sdk要求权限
        const val ERROR_CODE_BT_UNSUPPORTED = 1
        const val ERROR_CODE_BT_DISABLE = 2

        /**
         * This is the default code of every factory except otaError. It is one above
         * ERROR_CODE_DFU_PROCESS_STARTUP_FAILED, so it differs from every process code.
         */
        const val ERROR_CODE_UNKNOWN = Integer.MAX_VALUE

        /**
         * Stores errorCode as both errorType and errorCode, so the caller's single value also sets
         * the type.
         */
        fun otaError(errorCode: Int, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(errorCode, errorCode, errorMessage, cause)
        }

        fun environment(errorCode: Int = ERROR_CODE_UNKNOWN, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(ERROR_TYPE_ENVIRONMENT, errorCode, errorMessage, cause)
        }

        fun file(errorCode: Int = ERROR_CODE_UNKNOWN, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_FILE, errorCode, errorMessage, cause)
        }

        fun mode(errorCode: Int = ERROR_CODE_UNKNOWN, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_MODE, errorCode, errorMessage, cause)
        }

        fun device(errorCode: Int = ERROR_CODE_UNKNOWN, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_DEVICE, errorCode, errorMessage, cause)
        }

        fun process(errorCode: Int = ERROR_CODE_UNKNOWN, errorMessage: String? = null, cause: Throwable? = null): FcDfuException {
            return FcDfuException(ERROR_TYPE_DFU_PROCESS, errorCode, errorMessage, cause)
        }
    }
}
