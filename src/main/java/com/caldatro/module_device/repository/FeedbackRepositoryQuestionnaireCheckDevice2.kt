package com.caldatro.module_device.repository
