/*
 * Holds one reminder's settings as mutable fields tied to a fixed Type. Equality and hashing cover
 * every setting, and clone gives the copy its own times list and dnd range. Field groups eight
 * integer constants whose names match the setting fields.
 */
package com.pritezo.fitcloud.sdk.model

import com.pritezo.wearkit.base.model.config.TimeRangeConfig
import java.util.ArrayList

class FcRemind(val type: Type) : Cloneable {

    var enabled: Boolean = false
    var start: Int = 0
    var end: Int = 0
    var repeat: Int = 0

    var name: String = ""
    var note: String = ""
    var dnd: TimeRangeConfig = TimeRangeConfig(false, 0, 0)

    var mode: Mode = Mode.PERIOD
    var times: ArrayList<Int> = ArrayList()
    var interval: Int = 60

    enum class Mode {
        TIMES, PERIOD
    }

    sealed class Type {
        object Sedentary : Type()
        object TakeMedicine : Type()
        object DrinkWater : Type()
        /**
         * Custom compares by id, so two separately created Custom(5) instances are equal and hash
         * alike, while the three singleton objects compare by identity.
         */
        class Custom(val id: Int) : Type() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Custom
                if (id != other.id) return false
                return true
            }

            override fun hashCode(): Int {
                return id.hashCode()
            }
        }
    }

    /**
     * super.clone copies every field shallowly. times is rebuilt as a new list and dnd is replaced
     * by a copy, so adding to the clone's times leaves the original's list unchanged; type stays
     * shared.
     */
    public override fun clone(): FcRemind {
        val alarm = super.clone() as FcRemind
        alarm.times = ArrayList(this.times)
        alarm.dnd = this.dnd.copy()
        return alarm
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FcRemind
        return type == other.type
                && name == other.name
                && note == other.note
                && enabled == other.enabled
                && dnd == other.dnd
                && mode == other.mode
                && times == other.times
                && start == other.start
                && end == other.end
                && interval == other.interval
                && repeat == other.repeat
    }

    /**
     * Mixes the same eleven fields that equals compares, using the factor 31, so equal reminders
     * always hash alike. Changing any of them while the reminder sits in a hash set or map key
     * makes that entry unfindable.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + dnd.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + times.hashCode()
        result = 31 * result + start
        result = 31 * result + end
        result = 31 * result + interval
        result = 31 * result + repeat
        return result
    }

    /**
     * BINARY retention keeps the annotation in class files but hides it from runtime reflection.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class Field {
        companion object {
            const val REPEAT = 0
            const val PERIOD = 1
            const val PERIOD_INTERVAL = 2
            const val NOTE = 3
            const val TIMES = 4
            const val DND = 5
            const val DND_PERIOD = 6
            const val NAME = 7
        }
    }
}
