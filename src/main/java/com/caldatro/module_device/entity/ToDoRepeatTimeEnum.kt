/*
 * Maps a to-do repeat type code to a subclass whose equality and hash depend only on its code.
 * getRepeatTime returns a fixed subclass for codes 0 to 5. Any other code, including -2, becomes
 * Normal carrying customRepeat instead of repeatType.
 */
package com.caldatro.module_device.entity

/**
 * 闹钟设置类
 * @property time Int 设置的时间，是个位数都要有个固定值来代表状态
 * 例如0为一次性，1为每天等等，需要有对应的时间
 */
sealed class ToDoRepeatTimeEnum(val time: Int) {
    // 重复类型
    class Empty     : ToDoRepeatTimeEnum(-2)    // 空
    class OnlyOne   : ToDoRepeatTimeEnum(0)     // 一次性
    class Everyday  : ToDoRepeatTimeEnum(1)     // 每天
    class EveryWeek : ToDoRepeatTimeEnum(2)     // 每周
    class EveryMonth: ToDoRepeatTimeEnum(3)     // 每月
    class Other     : ToDoRepeatTimeEnum(4)     // 其他
    class EveryYear : ToDoRepeatTimeEnum(5)     // 每年
    // 自定义类型
    class Normal(repeatTime: Int): ToDoRepeatTimeEnum(repeatTime)

    /**
     * Equality depends only on the code, so Normal(1) equals Everyday() and both share hash 1.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ToDoRepeatTimeEnum) {
            return other.time == time
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = time

    companion object {
        /**
         * 根据表盘传递的time 定义相对应的类型
         * @param repeatType Int 重复类型
         * @param customRepeat Int 重复时间
         * @return ToDoRepeatTimeEnum
         */
        fun getRepeatTime(repeatType: Int, customRepeat: Int): ToDoRepeatTimeEnum {
            // For example, (3, 9) gives EveryMonth and drops the 9, while (7, 9) gives Normal with
            // time 9.
            return when (repeatType) {
                OnlyOne().time -> OnlyOne()
                Everyday().time -> Everyday()
                EveryWeek().time -> EveryWeek()
                EveryMonth().time -> EveryMonth()
                EveryYear().time -> EveryYear()
                Other().time -> Other()
                else -> Normal(customRepeat)
            }
        }
    }
}
