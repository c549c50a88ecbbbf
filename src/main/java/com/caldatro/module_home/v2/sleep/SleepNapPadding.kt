package com.caldatro.module_home.v2.sleep

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The nap card body's padding, 20 dp across and 16 dp down; SleepNapCardContent (Java) cannot name Compose's Dp calls. */
@JvmField
val SleepNapPadding: Modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)
