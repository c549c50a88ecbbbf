/*
 * Handles an hour and minute pair: it stores the pair in a shared ObjectRef, so holders of that
 * reference see the latest choice. It then shows the formatted time on tvValue and enables confirm
 * when the FloatRef weight is above zero.
 */
package com.caldatro.lib_room.dao

import com.caldatro.module_home.databinding.DialogWeightAddBinding
import format.WatchFaceCustomImpl
import java.io.Serializable
import kotlin.jvm.internal.Ref
import dial.elements.LocationHelpers

class WeightPairUpdateTask(
    val holder: Serializable?,
    val binding: Any?,
    val weightRef: Any?,
    val kind: Int,
) : (Any?) -> Any? {
          @Suppress("UNCHECKED_CAST")
          // branches no code constructs and that name another version's members are dropped
          override operator fun invoke(p1: Any?): Any? = when (kind) {
            else -> {
                val pairRef = holder as Ref.ObjectRef<Pair<Int, Int>>
                val binding = this.binding as DialogWeightAddBinding
                val weight = weightRef as Ref.FloatRef
                val pair = p1 as Pair<Int, Int>
                pairRef.element = pair
                LocationHelpers.setListFromResponse(WatchFaceCustomImpl.formatHour(pair.first), ":", WatchFaceCustomImpl.formatMinute(pair.second), binding.tvValue)
                // The button is only ever enabled here, never disabled, so a weight of 0 leaves
                // its current state unchanged.
                if (weight.element > 0f) {
                    binding.tvConfirm.isEnabled = true
                }
                Unit
            }
        }
      }
