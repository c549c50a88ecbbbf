/*
 * Four memory size units; allValues returns a new array in declaration order.
 */
package com.brarivia.lib_base.utils.global;

public enum ConstUtils$MemoryUnit {
    BYTE,
    KB,
    MB,
    GB;

    public static ConstUtils$MemoryUnit[] allValues() {
        return new ConstUtils$MemoryUnit[]{BYTE, KB, MB, GB};
    }
}
