package com.brarivia.protocol.youcy.task

/**
 * 设置关机 (powerOff)
 */
class SetDevicePowerOffTask : UteCmdTask()
