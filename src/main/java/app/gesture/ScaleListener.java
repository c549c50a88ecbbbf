/*
 * Passes each pinch-scale step from a ScaleGestureDetector to the host of the owning
 * TouchGestureHandler, scaled around the gesture's focus point.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

// 缩放
public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
 public final TouchGestureHandler outer;

 public ScaleListener(TouchGestureHandler outer) {
     this.outer = outer;
 }

 @Override
 public boolean onScale(ScaleGestureDetector detector) {
  float scaleFactor = detector.getScaleFactor();
  // Returning false for a NaN or infinite factor tells the detector the event was not handled, so
  // it keeps accumulating instead of resetting its baseline.
  if (Float.isNaN(scaleFactor) || Float.isInfinite(
          scaleFactor))
   return false;
  // A negative factor is skipped but still reported as handled.
  if (scaleFactor >= 0) {
         outer.host.scaleBy(scaleFactor, detector.getFocusX(), detector.getFocusY());
  }
  return true;
 }

 @Override
 public boolean onScaleBegin(ScaleGestureDetector detector) {
  return true;
 }

 @Override
 public void onScaleEnd(ScaleGestureDetector detector) {
 }
}
