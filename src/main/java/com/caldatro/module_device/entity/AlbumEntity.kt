/*
 * Serializable image record whose source defaults to -1 and path to empty.
 */
package com.caldatro.module_device.entity

import java.io.Serializable

class AlbumEntity(
    var id: Int, var imgPath: String = "", var imgStatus: Boolean = false,
    var imgSource: Int = -1,
) : Serializable
