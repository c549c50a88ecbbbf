package com.pritezo.fitcloud.sdk.v2.ota

/**
 * Setters return this for chaining. Data stays null until setData is called, and the type starts
 * as PACK_FILE_NONE.
 */
class OtaFile {
    private var fileType: PackFileType = PackFileType.PACK_FILE_NONE
    private var data: ByteArray? = null

    fun getData(): ByteArray? = data
    fun setData(file: ByteArray): OtaFile {
        data = file
        return this
    }

    fun setFileType(fileType: PackFileType): OtaFile {
        this.fileType = fileType
        return this
    }

    fun getFileType(): PackFileType {
        return fileType
    }
}
