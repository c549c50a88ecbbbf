/*
 * Lists memory size units from BYTE up to GB, smallest first.
 */
package com.caldatro.haylou.utils.global;

public enum ConstUtils$MemoryUnit {
    BYTE, KB, MB, GB
}
