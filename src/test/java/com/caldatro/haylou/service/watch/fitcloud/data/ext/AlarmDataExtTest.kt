package com.caldatro.haylou.service.watch.fitcloud.data.ext

import com.brarivia.protocol.data.bean.AlarmBean
import com.pritezo.fitcloud.sdk.v2.model.settings.FcRepeatFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app's alarm hand-over to the FitCloud watch: its repeat days move one bit and back. */
class AlarmDataExtTest {

    @Test
    fun alarmGoesToTheWatchAndComesBackTheSame() {
        // App bits: 0x01 Sunday, 0x02 Monday ... 0x40 Saturday; here Sunday, Monday and Saturday.
        val alarm = AlarmBean(3, "gym", "7:5", enable = 1, repeat = 0x01 or 0x02 or 0x40)

        val fc = alarm.parse2FcAlarm()
        assertEquals(3, fc.id)
        assertEquals(7, fc.hour)
        assertEquals(5, fc.minute)
        assertTrue(fc.isEnabled)
        // Watch flags: 1 Monday ... 64 Sunday.
        assertEquals(1 or 32 or 64, fc.repeat)
        assertTrue(FcRepeatFlag.isRepeatEnabled(fc.repeat, 64))

        val back = fc.parse2AlarmBean()
        assertEquals("07:05", back.time)
        assertEquals(0x01 or 0x02 or 0x40, back.repeat)
        assertEquals(1, back.enable)
        assertEquals("gym", back.remark)
        assertEquals(0L, back.timestamp)
    }

    @Test
    fun aOneShotAlarmComesBackWithTheTimeItWasRead() {
        val before = System.currentTimeMillis()
        val back = AlarmBean(1, null, "23:59", enable = 0, repeat = 0).parse2FcAlarm().parse2AlarmBean()
        assertEquals(0, back.repeat)
        assertEquals("", back.remark)
        assertTrue(back.timestamp >= before)
    }
}
