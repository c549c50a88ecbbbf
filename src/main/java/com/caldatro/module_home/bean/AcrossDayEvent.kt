package com.caldatro.module_home.bean

/**
 * 跨天监听
 * */
class AcrossDayEvent
