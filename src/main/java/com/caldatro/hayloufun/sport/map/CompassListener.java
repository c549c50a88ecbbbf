/*
 * Turns orientation-sensor events into a compass heading adjusted for display rotation. The
 * heading is normalised to -180..180 and passed to an optional HeadingListener. Events are
 * throttled to one notification per 100 ms, and changes under 3 degrees are ignored. The class
 * never registers itself: a caller must register it with sensorManager for rotationSensor.
 */
package com.caldatro.hayloufun.sport.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.WindowManager;

public final class CompassListener implements SensorEventListener {
  public final Context context;
  public final SensorManager sensorManager;
  public final Sensor rotationSensor;

  /**
   * Last heading sent to the listener, in degrees; starts at 0.
   */
  public float heading;
  public HeadingListener headingListener;
  /**
   * Time of the last notification, not of the last event, so dropped events do not extend the
   * throttle window.
   */
  public long lastUpdateTime = 0;
  public interface HeadingListener {
    void onHeadingChanged(float heading);
  }

  public CompassListener(Context context) {
    this.context = context;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    // Skips events arriving within 100 ms of the last delivered heading.
    if (System.currentTimeMillis() - lastUpdateTime < 100) {
      return;
    }
    if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
      float azimuth = event.values[0];
      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

      // ROTATION_0 and any unlisted value add no offset.
      int screenOrientationDegree = 0;
      switch (wm.getDefaultDisplay().getRotation()) {
        case Surface.ROTATION_90: {
          screenOrientationDegree = 90;
          break;
        }
        case Surface.ROTATION_180: {
          screenOrientationDegree = 180;
          break;
        }
        case Surface.ROTATION_270: {
          // -90 is the same direction as 270, and it keeps the sum closer to the -180..180 range.
          screenOrientationDegree = -90;
          break;
        }
      }

      // Java's % keeps the sign of the dividend: azimuth 350 with ROTATION_90 gives 440 % 360 =
      // 80, and azimuth 10 with ROTATION_270 gives -80.
      float newHeading = (azimuth + screenOrientationDegree) % 360;
      // Folds values above 180 into the negative half, e.g. 270 becomes -90.
      if (newHeading > 180) {
        newHeading -= 360;
      } else if (newHeading < -180) {
        newHeading += 360;
      }
      // Dead band on the raw difference, so a step from 179 to -179 counts as a 358-degree change
      // and is delivered.
      if (Math.abs(heading - newHeading) < 3) {
        return;
      }
      // A NaN result fails the comparison above and reaches this line, where it is replaced by 0.
      heading = Float.isNaN(newHeading) ? 0 : newHeading;
      if (headingListener != null) {
        headingListener.onHeadingChanged(heading);
      }
      lastUpdateTime = System.currentTimeMillis();
    }
  }

  public void setOnSensorChangeListener(HeadingListener listener) {
    this.headingListener = listener;
  }
}
