/*
 * Stages of a download-then-update flow; each constant's number is a constructor argument, not a
 * property.
 */
package com.caldatro.module_device.entity

enum class UpdateStateEnum(value: Int) {
    INIT(0),
    DOWNLOADING(1),
    DOWNLOAD_ERROR(2),
    DOWNLOAD_ERROR_MD5_ERROR(2000),
    DOWNLOAD_FINISH(3),
    UPDATING(4),
    UPDATE_SUCCESS(5),
    UPDATE_ERROR(6),
    PLATE_EXIST(7),
    PLATE_INSTALLING(8)
}
