package com.caldatro.module_device.entity

/**
 * 闹钟设置类
 * @property time Int 设置的时间，是个位数都要有个固定值来代表状态
 * 例如0为一次性，127为每天等等，需要有对应的时间
 * -1.代表自定义闹钟，上表闹钟对齐，未标识为自定义闹钟
 * -2.代表空表，即没有闹钟
 */
sealed class RepeatTime(val time: Int) {

    /**
     * Empty and Other are negative, outside the values the watch sends for a repeat pattern.
     */
    class Empty : RepeatTime(-2)

    class Other : RepeatTime(-1)

    class Normal(repeatTime: Int) : RepeatTime(repeatTime)

    class OnlyOne : RepeatTime(0)

    class MondaysToFridays : RepeatTime(62)

    class Weekend : RepeatTime(65)

    class Everyday : RepeatTime(127)

    /**
     * Equality compares only time, so subclasses that share a value compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RepeatTime) {
            return other.time == time
        }
        return super.equals(other)
    }

    override fun hashCode(): Int = time

    companion object{

        /**
         * 根据表盘传递的time 定义相对应的类型
         * @param repeatTime Int
         * @return RepeatTime
         */
        fun getRepeatTime(repeatTime: Int):RepeatTime{
            // A value of 127 always maps to Everyday; any other value, including -1 and -2,
            // becomes Normal.
            return when (repeatTime) {
                OnlyOne().time -> {
                    OnlyOne()
                }
                MondaysToFridays().time -> {
                    MondaysToFridays()
                }
                Everyday().time -> {
                    Everyday()
                }
                else -> {
                    Normal(repeatTime)
                }
            }

        }
    }
}
