/*
 * Converts a stored recent-dial record into a dial detail and back. Field names differ between the
 * two, so each function maps them by hand.
 */
package com.caldatro.module_device.entity

import com.caldatro.lib_room.table.RecentDialPlate

/**
 * Renames fields on the way in: dialPlateId becomes plateId and styleType becomes styleId.
 * downloadCount, isDefault and imageBitmap keep the detail's defaults.
 */
fun RecentDialPlate.toDialDetail(): DialDetail {
    return DialDetail(
        projectNo = projectNo,
        type = type,
        plateId = dialPlateId,
        plateFile = dialPlateFile,
        iconUrl = dialPrewIcon,
        plateImg2 = dialPlateIcon1,
        name = dialPlateName,
        plateSize = dialPlateSize,
        isFavorite = isFavorite,
        plateCode = plateCode,
        otherConfig = this.otherConfig,
        styleId = this.styleType
    )
}

/**
 * Null strings become empty strings. isFavorite, plateCode and styleId are not passed, so the
 * record keeps its own defaults for them.
 */
fun DialDetail.toRecentDialPlate(): RecentDialPlate {
    return RecentDialPlate(
        projectNo = projectNo ?: "",
        dialPlateId = plateId,
        type = type,
        dialPlateName = name ?: "",
        dialPrewIcon = iconUrl ?: "",
        dialPlateIcon1 = plateImg2 ?: "",
        dialPlateFile = plateFile ?: "",
        dialPlateSize = plateSize,
        otherConfig = otherConfig
    )
}
