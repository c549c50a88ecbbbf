package com.caldatro.module_device.v2

/** The device tab's handler for closing the women's health entry; DeviceFragment holds one. */
class WomenHealthCloseHandler
