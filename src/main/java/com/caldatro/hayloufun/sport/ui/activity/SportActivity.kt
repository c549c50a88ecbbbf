/*
 * An empty activity that takes all its behavior from SupportActivity.
 */
package com.caldatro.hayloufun.sport.ui.activity

import me.yokeyword.fragmentation.SupportActivity

class SportActivity : SupportActivity()
