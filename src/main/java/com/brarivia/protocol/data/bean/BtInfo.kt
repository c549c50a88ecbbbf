/*
 * Carries the name, MAC bytes and enable, pair and connected state of a Bluetooth device, with
 * equality, hashing and text output that use the content of the MAC bytes rather than the array
 * object.
 */
package com.brarivia.protocol.data.bean

import java.util.Arrays

data class BtInfo(val btName: String,var btMac: ByteArray,val btEnable: Boolean, val btPair: Boolean, val btConnected: Boolean) {

    // The MAC is compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BtInfo
        if (btName != other.btName) return false
        if (!Arrays.equals(btMac, other.btMac)) return false
        if (btEnable != other.btEnable) return false
        if (btPair != other.btPair) return false
        return btConnected == other.btConnected
    }

    /**
     * Folds the fields in the same order as equals with the factor 31, hashing the MAC by content
     * so that equal objects give equal hashes.
     */
    override fun hashCode(): Int {
        var result = btName.hashCode()
        result = 31 * result + Arrays.hashCode(btMac)
        result = 31 * result + btEnable.hashCode()
        result = 31 * result + btPair.hashCode()
        result = 31 * result + btConnected.hashCode()
        return result
    }

    override fun toString(): String {
        return "BtInfo(btName='$btName', btMac=${Arrays.toString(btMac)}, btEnable=$btEnable, btPair=$btPair, btConnected=$btConnected)"
    }
}
