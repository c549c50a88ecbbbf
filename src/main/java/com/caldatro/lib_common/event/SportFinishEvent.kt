/*
 * An event class with no fields of its own, extending EmptyBaseHolder; its type alone identifies
 * it.
 */
package com.caldatro.lib_common.event

import com.caldatro.lib_common.base.EmptyBaseHolder

class SportFinishEvent : EmptyBaseHolder()
