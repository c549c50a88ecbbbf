package com.caldatro.hayloufun.sport.running

/** Where live workout data came from: the watch or the phone's own sensors. */
enum class DataSource { DEVICE, PHONE }
