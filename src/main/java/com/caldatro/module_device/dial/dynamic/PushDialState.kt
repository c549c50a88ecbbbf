package com.caldatro.module_device.dial.dynamic

/** Stage of sending a dial to the watch. */
enum class PushDialState {
    NONE, START, PROGRESS, SUCCEEDED, FAILURE
}
