/*
 * Listens to system notifications and forwards new ones to a connected watch as package, title and
 * text. When AppRegistry holds a NotificationHandler, posted and removed notifications go to it
 * and the forwarding path is skipped. Otherwise a notification is sent only when the watch link is
 * up, the source is not this app or an excluded messaging app, the text is non-empty, the triple
 * differs from the last one sent and the stored per-device switch is on. A MsgNotifyChangeEvent
 * marks the cached switch row for reload.
 */
package com.caldatro.haylou.service;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import rf.LogExporter;
import logging.Logger2;
import app.device.AppRegistry;
import app.device.NotificationHandler;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.db.DbSwitcher;
import com.caldatro.haylou.event.MsgNotifyChangeEvent;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.ResourceUtils;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.MsgNotifyTable;
import com.brarivia.hayloufun.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监听系统通知栏内容
 *
 * @see NotificationListenerService
 */
public class MsgNotifyService extends NotificationListenerService {

    private String TAG = "MsgNotifyService";

    /**
     * Cached notification switch row for the bound watch; a null or disabled row blocks sending.
     */
    MsgNotifyTable notifyEntity;

    /**
     * Package, title and text of the last notification actually sent, used to drop an exact
     * repeat.
     */
    private String prePck, preTitle, preContent;

    private boolean hasMsgNotifyChanged;
    /**
     * Lets the first notification after each connect write one availability log line; reset on
     * connect and disconnect.
     */
    private boolean isAvailableCheckFlag = false;

    /**
     * 中文字符按GBK重新编码
     */
    private String encodeGbk(String str) {
        // Null or empty input gives an empty string, so callers can compare the result without
        // null checks.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Strips the Unicode first-strong-isolate and pop-directional-isolate marks before the
        // per-character pass.
        String replace = str.replaceAll("[\u2068\u2069]", "");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < replace.length(); i++) {
            // Works one UTF-16 unit at a time, so each half of a surrogate pair is handled alone
            // and neither falls in the blocks checked below.
            String s = replace.substring(i, i + 1);
            //判断是否为中文字符或者中文标点符号
            if (Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || Character.UnicodeBlock.of(s.charAt(0)) == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
                // Characters in those blocks go through a GBK round trip; one that GBK cannot
                // encode comes back as the charset's replacement, others return unchanged.
                try {
                    byte[] bytes = s.getBytes("gbk");
                    s = new String(bytes, "gbk");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            sb.append(s);
        }
        return sb.toString();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(MsgNotifyChangeEvent event) {
        // Only marks the cached row stale; the reload waits for the next notification that reaches
        // the database step.
        hasMsgNotifyChanged = true;
        LogUtil.b(TAG, "msg database has changed");
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.info(TAG,"onBind");
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.info(TAG,"onCreate");
        // Asks the system to rebind this listener each time the service is created.
        NotificationListenerService.requestRebind(new ComponentName(this, MsgNotifyService.class));
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Logger2.info(TAG,"onListenerConnected");
        isAvailableCheckFlag = false;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HashMap<String, Object> servicesMap = AppRegistry.servicesByName;
        // A registered handler is started here and then takes over posted and removed
        // notifications.
        NotificationHandler handler = (NotificationHandler) AppRegistry.getServiceByClass(NotificationHandler.class);
        if (handler != null) {
            handler.onCreate();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        if (sbn != null) {
            if (isAvailableCheckFlag == false) {
                isAvailableCheckFlag = true;
                String msg = "AvailableCheck onNotificationPosted:" + sbn.getPackageName();
                LogExporter.writeLog(msg, android.util.Log.INFO);
            }
            // Stamped for every non-null notification, before any filtering.
            HyApplication.lastMsgNotifyTime = System.currentTimeMillis();
            HashMap<String, Object> servicesMap = AppRegistry.servicesByName;
            NotificationHandler handle = (NotificationHandler) AppRegistry.getServiceByClass(NotificationHandler.class);
            if (handle != null) {
                handle.updateNotification(System.currentTimeMillis(), sbn);
                return;
            }
            WatchComService service = HyApplication.mApp.getWatchBleComService();
            // Nothing is sent unless the watch service exists, reports connected and has its
            // control object.
            if (service == null || !service.isWatchConnected()
                    || service.getmWatchBleControl() == null) {
                return;
            }
            String packageName = sbn.getPackageName();
            Bundle extras = sbn.getNotification().extras;
            if (HyApplication.mApp != null && packageName != null) {
                if (!TextUtils.isEmpty(packageName) && packageName.equals(getPackageName())) {
                    return;
                }
                String brand = Build.BRAND;
                // On devices whose brand matches either checked name, notifications from the
                // platform messaging package without big text are skipped.
                if (brand.toLowerCase().contains("xiaomi") || brand.toLowerCase().contains("redmi")) {
                    if ("com.android.mms".equals(packageName) && !extras.keySet().contains(Notification.EXTRA_BIG_TEXT)) {
                        return;
                    }
                }

                CharSequence titleText = extras.getCharSequence(Notification.EXTRA_TITLE);
                String title = titleText != null ? titleText.toString() : "";
                String content = "";
                // EXTRA_TEXT is read as a CharSequence first; if that throws, getString with an
                // empty default is used instead.
                try {
                    CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
                    if (text != null) {
                        content = text.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    content = extras.getString(Notification.EXTRA_TEXT, "");
                }

                LogUtil.b(TAG, "packageName = " + packageName + "，title = " + title + "，content = " + content);


                // A substring test against one resource string, so any package whose name appears
                // inside that text is skipped, as is the default SMS app.
                if (ResourceUtils.getString(R.string.watch_msg_notify03).contains(packageName) || TextUtils.equals(CommonUtil.getSmsAppPackage(), packageName)) {
                    return;
                }
                if (HyApplication.mApp.getWatchBleComService() == null) {
                    return;
                }
                // Encoding runs before the repeat check, so the comparison uses the same form that
                // was stored after the last send.
                title = encodeGbk(title);
                content = encodeGbk(content);
                // 与上一条通知完全相同时不重复发送
                if(packageName.equals(prePck) && title.equals(preTitle)
                && content.equals(preContent) ){
                    return;
                }

                // A notification with empty text is dropped here and leaves the last-sent values
                // unchanged.
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(content)) {
                    // The row is read by the bound watch address only when none is cached or it is
                    // stale, and only while DbSwitcher reports not initialized; otherwise the
                    // cached row, possibly null, is used.
                    if ((notifyEntity == null || hasMsgNotifyChanged) && !DbSwitcher.getInstance().initialized) {
                        notifyEntity = AppDatabase.Companion.getInstance().msgNotifyDao().getDataByMac(service.getBoundedDevice().getAddress());
                    }
                    if (notifyEntity == null || notifyEntity.getEnable() == 0) {
                        return;
                    }
                    if(HyApplication.mApp != null) {
                        HyApplication.mApp.printMsg("接收消息, package:" + packageName + ", contentSize: " + content.length() + ", title: " + title);
                    }
                    service.getControlHelper().sendMsg(packageName, content, title);
                    // The last-sent values and the stale flag change only after sendMsg, so a
                    // notification filtered out earlier never counts as a repeat.
                    prePck = packageName;
                    preTitle = title;
                    preContent = content;
                    hasMsgNotifyChanged = false;
                }
            }
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        if (sbn != null) {

            HashMap<String, Object> servicesMap = AppRegistry.servicesByName;
            // Removals go only to a registered handler; without one nothing happens.
            NotificationHandler handle = (NotificationHandler) AppRegistry.getServiceByClass(NotificationHandler.class);
            if (handle != null) {
                long l = System.currentTimeMillis();
                handle.onNotificationPosted(sbn);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.error(TAG, " NotifyService onDestroy====");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        isAvailableCheckFlag = false;
        Logger2.info(TAG,"onListenerDisconnected");
    }
}
