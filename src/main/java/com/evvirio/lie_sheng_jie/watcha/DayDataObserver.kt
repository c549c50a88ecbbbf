package com.evvirio.lie_sheng_jie.watcha

/** Carries the object whose worker thread it reports on (OverlayHandle.onFinish reads owner). */
class DayDataObserver(@JvmField val owner: Any)
