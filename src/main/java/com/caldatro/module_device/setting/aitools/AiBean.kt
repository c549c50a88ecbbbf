package com.caldatro.module_device.setting.aitools

// item type 1 for an added tool, 2 for one not added yet
data class AiBean(val type: Int, val resInfo: AiResInfo, val isAdded: Boolean) :
    AiToolsItemEntity(if (isAdded) 1 else 2) {

    // resInfo is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        // resInfo is ignored, so beans with the same type and added state are equal.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AiBean
        return type == other.type && isAdded == other.isAdded
    }

    /**
     * Uses the same two fields as equals. For type 5 and added: 31 * 5 + 1231 = 1386.
     */
    override fun hashCode(): Int = 31 * type + isAdded.hashCode()
}
