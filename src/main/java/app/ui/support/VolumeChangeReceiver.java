/*
 * A broadcast receiver that reports music-stream volume changes to VolumeListener objects, passing
 * the previous level, the new level and the maximum. lastVolume starts at the level read at
 * construction and is replaced after each handled broadcast. The next report therefore compares
 * against the last level seen.
 */
package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.caldatro.hayloufun.app.AppApplication;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

public final class VolumeChangeReceiver extends BroadcastReceiver {
 public final AppApplication app;
 public final AudioManager audioManager;
 /**
  * Raw list; every element must be a VolumeListener or the cast in onReceive throws
  * ClassCastException.
  */
 public final ArrayList listeners;
 public boolean registered;
 public int lastVolume;

 public VolumeChangeReceiver(AppApplication app) {
     this.listeners = new ArrayList();
     this.registered = false;
     this.app = app;
     Object service = app.getSystemService(Context.AUDIO_SERVICE);
     this.audioManager = (AudioManager) service;
     // Stream type 3 is AudioManager.STREAM_MUSIC; -1 marks a missing AudioManager.
     this.lastVolume = this.audioManager != null ? this.audioManager.getStreamVolume(3) : -1;
 }

 @Override
 public void onReceive(Context context, Intent intent) {
  if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
   int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
   // Broadcasts for other streams, or without the extra (read as -1), are ignored.
   if (streamType == 3) {
    AudioManager am = this.audioManager;
    int volume_now = am != null ? am.getStreamVolume(3) : -1;
    int volume_max = am != null ? am.getStreamMaxVolume(3)
                                : 15; // Use a fixed max if audioManager is null
    LogUtil.b("MediaVolumeChangeReceiver",
            "change ==============volume_now" + volume_now + "volume_max " + volume_max
    );
    int min = this.lastVolume;
    ArrayList listener = this.listeners;
    if (listener != null) {
     Iterator iterator = listener.iterator();
     // Adding or removing a listener from inside onVolumeChanged can make the iterator throw
     // ConcurrentModificationException.
     while (true) {
      if (!iterator.hasNext()) {
       break;
      }
      VolumeListener listener1 = (VolumeListener) iterator.next();
      listener1.onVolumeChanged(min, volume_now, volume_max);
     }
    }
    // Updated after notifying, so a step from 5 to 6 reaches listeners as (5, 6, max).
    this.lastVolume = volume_now;
   }
  }
 }

 // Notified when the music stream volume changes
 public interface VolumeListener {
  public void onVolumeChanged(int lastVolume, int currentVolume, int maxVolume);
 }
}
