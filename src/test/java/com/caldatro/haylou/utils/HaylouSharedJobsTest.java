package com.caldatro.haylou.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.caldatro.haylou.bean.AppInfo;
import com.caldatro.haylou.bean.MoreNotifyAppBean;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.bluetooth.earbud.EarBleDataInfo;
import com.caldatro.haylou.event.BaseEvent;
import com.caldatro.haylou.event.ClearDeviceEvent;
import com.caldatro.haylou.event.DelDeviceEvent;
import com.caldatro.haylou.utils.receiver.MediaVolumeChangeReceiver;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The shared utilities, beans and events that the screens and the watch service rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HaylouSharedJobsTest {

    /** World-clock cities sort by this: CJK characters become their syllables, 〇 is LING, the rest stays. */
    @Test
    public void toPinyinSpellsChineseNames() {
        assertEquals("BEIJING", CommonUtils.toPinyin("北京"));
        assertEquals("LINGa-1", CommonUtils.toPinyin("〇a-1"));
        assertEquals("", CommonUtils.toPinyin(""));
    }

    /** OTA and dial files are checked by MD5: md5 gives lower-case hex, fileMd5 upper-case. */
    @Test
    public void md5OfBytesAndOfFile() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc".getBytes()));
        File file = File.createTempFile("md5", ".bin");
        Files.write(file.toPath(), "abc".getBytes());
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5Utils.fileMd5(file));
    }

    /** The watch sends its project and firmware names in GB2312. */
    @Test
    public void decodesWatchTextInItsCharset() {
        byte[] gb = "手表V1".getBytes(Charset.forName("GB2312"));
        assertEquals("手表V1", CharsetUtil.decode("GB2312", gb));
        assertTrue(CharsetUtil.isBlank(" \t"));
    }

    /** Durations in minutes show as hh:mm; a zero time shows nothing; a LocalDate maps to that day's start. */
    @Test
    public void dateFormatting() {
        assertEquals("01:05", DateUtils2.formatMinutes(65));
        assertEquals("10:30", DateUtils2.formatMinutes(630));
        assertEquals("", DateUtils2.formatMillis(0, "yyyy"));
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtils2.toDate(LocalDate.of(2024, 3, 9)));
        assertEquals(9, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
        assertEquals("2024.03.09", DateUtils2.formatDate(c.getTime(), ""));
    }

    /** A user without a readable birth date is taken as born on 1 January, 25 years ago. */
    @Test
    public void birthDateFallsBackTo25YearsAgo() {
        Calendar birth = Calendar.getInstance();
        birth.setTime(new UserInfo().getBirthDate());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 25, birth.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, birth.get(Calendar.MONTH));
        assertEquals(1, birth.get(Calendar.DAY_OF_MONTH));
    }

    /** The server's notification app list splits by flag: 1 is excluded, 0 is added. */
    @Test
    public void notifyAppListSplitsByFlag() {
        String json = "{\"code\":200,\"data\":{\"wildcard\":1,\"appList\":["
                + "{\"packageName\":\"com.a\",\"flag\":1},{\"packageName\":\"com.b\",\"flag\":0}]}}";
        MoreNotifyAppBean.Data data = new Gson().fromJson(json, MoreNotifyAppBean.class).getData();
        List<AppInfo> excluded = data.getAppListExclude();
        assertEquals(1, excluded.size());
        assertEquals("com.a", excluded.get(0).getPackageName());
        assertEquals("com.b", data.getAppListPlus().get(0).getPackageName());
    }

    public static class BaseEventSubscriber {
        final List<BaseEvent> received = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventPost(BaseEvent event) {
            received.add(event);
        }
    }

    /** The watch service and the base screens listen for BaseEvent: deleting or clearing a device reaches them. */
    @Test
    public void deviceEventsReachBaseEventSubscribers() {
        BaseEventSubscriber subscriber = new BaseEventSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            EventBus.getDefault().post(new DelDeviceEvent("AA:BB:CC:DD:EE:FF"));
            EventBus.getDefault().post(new ClearDeviceEvent());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals(2, subscriber.received.size());
        assertEquals("AA:BB:CC:DD:EE:FF", ((DelDeviceEvent) subscriber.received.get(0)).address);
    }

    /** Music volume changes reach listeners with the old, new and maximum level; other streams are ignored. */
    @Test
    public void mediaVolumeChangesReachListeners() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        MediaVolumeChangeReceiver receiver = new MediaVolumeChangeReceiver(app);
        List<int[]> changes = new ArrayList<>();
        receiver.addListener((oldVolume, current, max) -> changes.add(new int[]{oldVolume, current, max}));
        receiver.register();

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_RING));
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, changes.size());
        assertEquals(3, changes.get(0)[0]);
        assertEquals(7, changes.get(0)[1]);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), changes.get(0)[2]);
    }

    /** An earbud advert's battery bytes come out as box, left, right; the high bit is the charging flag. */
    @Test
    public void earbudBatteryReadsBoxLeftRight() {
        EarBleDataInfo info = new EarBleDataInfo();
        info.bind("0101000030003C" + "8A" + "14" + "112233445566" + "9E" + "778899AABBCC" + "0000000000", null, "ear");
        assertArrayEquals(new int[]{10, 20, 30}, info.batteryLevels);
        assertArrayEquals(new int[]{1, 0, 1}, info.chargingStates);
    }
}
