/*
 * Function-reference object that routes tool item clicks, given as EnumTool values, to the bound
 * activity's toolItemClick.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.entity.EnumTool
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToolItemClickFunction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : FunctionReferenceImpl(
                arity,
                receiver,
                owner,
                name,
                signature,
                flags
            ), Function1<EnumTool, Unit> {
    /**
     * The receiver must be a DeviceConfigActivity; any other receiver throws ClassCastException.
     */
    override fun invoke(p1: EnumTool) {
                (receiver as DeviceConfigActivity).toolItemClick(p1)
            }
}
