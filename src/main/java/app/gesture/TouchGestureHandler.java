/*
 * Turns raw touch events into panning, flinging and parent-intercept decisions for the image held
 * by host.outer. onTouchEvent keeps the active pointer, the last position, a VelocityTracker and a
 * dragging flag between calls, so events must arrive in stream order, starting with a down. A move
 * past the touch slop translates host.outer's draw matrix and decides whether the parent may take
 * the gesture. An up after a fast enough drag sets up a fling runnable on host.outer and posts it
 * to the image view.
 */
package app.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class TouchGestureHandler {
 public final GestureHost host;
 public final float minFlingVelocity;
 public final float touchSlop;
 public final ScaleGestureDetector scaleDetector;
 /**
  * -1 means no pointer is tracked; up and cancel reset it to that.
  */
 public int activePointerId = -1;
 /**
  * Recomputed at the end of every event, so a down reads coordinates with the index left by the
  * previous event.
  */
 public int activePointerIndex = 0;
 public VelocityTracker velocityTracker;
 public float lastX;
 public float lastY;
 public boolean dragging;

 public TouchGestureHandler(Context context, GestureHost host) {
  final ViewConfiguration configuration = ViewConfiguration.get(context);
  minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  touchSlop = configuration.getScaledTouchSlop();

  this.host = host;
  ScaleListener scaleListener = new ScaleListener(this);
  scaleDetector = new ScaleGestureDetector(context,scaleListener);
 }

 // 手势
 public final void onTouchEvent(MotionEvent motionEvent) {
  // Masking with 255 keeps the action code: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up. Any
  // other code only reaches the final index update.
  int actionMasked = motionEvent.getAction() & 255;

  // 按下
  if (actionMasked == 0) {
   activePointerId = motionEvent.getPointerId(0);
   VelocityTracker newVelocityTracker = VelocityTracker.obtain();
   velocityTracker = newVelocityTracker;
   if (newVelocityTracker != null)
    newVelocityTracker.addMovement(motionEvent);

   // get x y
   try {
    lastX = motionEvent.getX(activePointerIndex);
   } catch (Exception e) {
    lastX = motionEvent.getX();
   }
   try {
    lastY = motionEvent.getY(activePointerIndex);
   } catch (Exception e) {
    lastY = motionEvent.getY();
   }

   dragging = false;
   // 松开
  } else if (actionMasked == 1) {
   activePointerId = -1;
   if (dragging && velocityTracker != null) {
    try {
     lastX = motionEvent.getX(activePointerIndex);
    } catch (Exception e) {
     lastX = motionEvent.getX();
    }
    try {
     lastY = motionEvent.getY(activePointerIndex);
    } catch (Exception e) {
     lastY = motionEvent.getY();
    }
    VelocityTracker velocityTracker2 = velocityTracker;
    velocityTracker2.addMovement(motionEvent);
    // 1000 gives pixels per second, the unit of minFlingVelocity.
    velocityTracker2.computeCurrentVelocity(1000);
    float velocityTrackerX = velocityTracker2.getXVelocity();
    float velocityTrackerY = velocityTracker2.getYVelocity();
    // Only the faster axis is tested: vx -50 and vy 900 against a minimum of 150 is a fling.
    if (Math.max(Math.abs(velocityTrackerX),
            Math.abs(velocityTrackerY)
    ) >= minFlingVelocity) {
     GetAllAgentMethod gestureHolder = host.outer;
     GetAllAgentMethod.AgentListCallback flingRunnable = gestureHolder.new AgentListCallback(
             gestureHolder.imageView.getContext());
     gestureHolder.flingRunnable = flingRunnable;
     View imageView = gestureHolder.imageView;
     int flingWidth = imageView.getWidth() - imageView.getPaddingStart() - imageView.getPaddingEnd();
     int flingHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
     // Negated because the fling runs in scroll-offset space, which moves opposite to the finger.
     int velocityTrackerXInt = (int) -velocityTrackerX;
     int velocityTrackerYInt = (int) -velocityTrackerY;
     // 取消动画
     gestureHolder.cancelFling();
     Matrix SUPPORT_SCALE_TYPE = gestureHolder.getDisplayMatrix();
     RectF cachedDisplayRect = gestureHolder.drawRect;
     Drawable drawable = gestureHolder.imageView.getDrawable();
     RectF draw = null;
     if (drawable != null) {
      cachedDisplayRect.set(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(),
              (float) drawable.getIntrinsicHeight()
      );
      SUPPORT_SCALE_TYPE.mapRect(cachedDisplayRect);
      draw = cachedDisplayRect;
     }
     if (draw != null) {
      // The start offset is the negated left or top edge. The variable maxY is passed to fling as
      // the lowest x. When the image is wider than the padded view, x runs from 0 to width minus
      // view width: left -100, width 1500 and view 1000 give start 100 and range 0..500. Otherwise
      // the range collapses to the start.
      int minX = Math.round(-draw.left);
      int maxX;
      int maxY;
      if (flingWidth < draw.width()) {
       maxX = Math.round(draw.width() - flingWidth);
       maxY = 0;
      } else {
       maxX = minX;
       maxY = minX;
      }
      int minY = Math.round(-draw.top);
      int maxY2;
      int maxY3;
      if (flingHeight < draw.height()) {
       maxY2 = Math.round(draw.height() - flingHeight);
       maxY3 = 0;
      } else {
       maxY2 = minY;
       maxY3 = minY;
      }
      flingRunnable.startX = minX;
      flingRunnable.startY = minY;
      // The fling is skipped when both starts equal their upper bounds, but the runnable is still
      // posted.
      if (minX != maxX || minY != maxY2) {
       flingRunnable.scroller.fling(minX,
               minY,
               velocityTrackerXInt,
               velocityTrackerYInt,
               maxY,
               maxX,
               maxY3,
               maxY2, 0, 0
       );
      }
     }
     imageView.post(gestureHolder.flingRunnable);
    }
   }
   if (velocityTracker != null) {
    velocityTracker.recycle();
    velocityTracker = null;
   }

  } else if (actionMasked != 2) {
   // 结束
   if (actionMasked != 3) {
    // 多
    if (actionMasked != 6) {

    } else {
     // Bits 8 to 15 of the action hold the index of the pointer going up.
     int pointerIndex = (motionEvent.getAction() & '\uff00') >> 8;
     int number1 = motionEvent.getPointerId(pointerIndex);
     if (number1 == activePointerId) {
      // When the tracked pointer lifts, the other of the first two pointers takes over. Resetting
      // lastX/lastY to it keeps the next move from jumping.
      int where = pointerIndex == 0 ? 1 : 0;
      activePointerId = motionEvent.getPointerId(where);
      lastX = motionEvent.getX(where);
      lastY = motionEvent.getY(where);
     }
    }
   } else {
    activePointerId = -1;
    VelocityTracker velocityTracker3 = velocityTracker;
    if (velocityTracker3 != null) {
     velocityTracker3.recycle();
     velocityTracker = null;
    }

   }

   // 移动 move
  } else {
   // With no active pointer, pointer id 0 is used; if reading at the resulting index throws, the
   // catch blocks fall back to getX()/getY().
   activePointerIndex = motionEvent.findPointerIndex(
           activePointerId != -1 ? activePointerId : 0);
   // get x y
   float x;
   try {
    x = motionEvent.getX(activePointerIndex);
   } catch (Exception e) {
    x = motionEvent.getX();
   }
   float y;
   try {
    y = motionEvent.getY(activePointerIndex);
   } catch (Exception e) {
    y = motionEvent.getY();
   }

   float number = x - lastX;
   float number2 = y - lastY;
   // lastX/lastY stay at the down point until dragging starts, so the slop test measures the total
   // distance: slop 8 and an offset of 6,6 give 8.49, and dragging begins. Once true, it stays
   // true until the next down.
   if (!dragging)
    dragging = Math.sqrt(number2 * number2 + number * number) >= touchSlop;
   if (dragging) {
    GetAllAgentMethod lastMotionY = host.outer;
    // No panning during a pinch, but lastX/lastY still advance, so panning resumes without a jump.
    if (!lastMotionY.gestureHolder.scaleDetector.isInProgress()) {
     lastMotionY.drawMatrix.postTranslate(number, number2);
     lastMotionY.updateMatrix();
     lastMotionY.canPanUp = lastMotionY.verticalEdgeState == 0 && lastMotionY.getScale() !=
             1.0f;
     lastMotionY.canPanDown = lastMotionY.verticalEdgeState == 1 && lastMotionY.getScale() !=
             1.0f;
     if (lastMotionY.edgeState == 0 && lastMotionY.getScale() >
             1.0f) {
     }
     if (lastMotionY.edgeState == 1 && lastMotionY.getScale() >
             1.0f) {
     }
     ViewParent parent = lastMotionY.imageView.getParent();
     if (parent != null) {
      if (lastMotionY.enabled && !lastMotionY.gestureHolder.scaleDetector.isInProgress() && !lastMotionY.suppressed) {
       // Passing false lets the parent take the gesture. Horizontally this happens at edgeState 2
       // without limitAllowed, or at edgeState 0 or 1 with horizontalAllowed and dx not negative
       // or not positive. Since -0.0 equals 0.0, a zero dx matches both.
       if ((lastMotionY.edgeState == 2 && !lastMotionY.limitAllowed) || (lastMotionY.edgeState == 0 && number >= 0.0 && lastMotionY.horizontalAllowed) || (lastMotionY.edgeState == 1 && number <= -0.0 && lastMotionY.horizontalAllowed)) {
        parent.requestDisallowInterceptTouchEvent(false);
        // 图片在垂直方向出界并允许向屏幕内拉动，则允许父控件拦截事件
       } else if (lastMotionY.verticalEdgeState == 2 && lastMotionY.verticalAllowed || lastMotionY.canPanUp && number2 > 0.0 && lastMotionY.verticalAllowed || lastMotionY.canPanDown && number2 < 0.0 && lastMotionY.verticalAllowed) {
        parent.requestDisallowInterceptTouchEvent(false);
       } else if (lastMotionY.limitAllowed && ((lastMotionY.verticalEdgeState == 0 && number2 > 0.0 && lastMotionY.verticalAllowed) || (lastMotionY.verticalEdgeState == 1 && number2 < 0.0 && lastMotionY.verticalAllowed))) {
        parent.requestDisallowInterceptTouchEvent(false);
       }
      } else {
       // Reached only when enabled is false or suppressed is true, since a running pinch was
       // excluded above. The parent is blocked here except at edgeState 2 with both flags set, or
       // at edgeState 0 or 1 with both flags off.
       if (lastMotionY.edgeState == 2 && lastMotionY.limitAllowed && lastMotionY.horizontalAllowed) {
        parent.requestDisallowInterceptTouchEvent(false);
       } else if (lastMotionY.edgeState == 1 || lastMotionY.edgeState == 0) {
        if (!lastMotionY.limitAllowed && !lastMotionY.horizontalAllowed)
         parent.requestDisallowInterceptTouchEvent(false);
        else {
         parent.requestDisallowInterceptTouchEvent(true);
        }
       } else {
        parent.requestDisallowInterceptTouchEvent(true);
       }
      }
     }
    }
    lastX = x;
    lastY = y;
    // The tracker only gets moves made while dragging, so the fling velocity reflects drag motion
    // alone.
    VelocityTracker velocityTracker4 = velocityTracker;
    if (velocityTracker4 != null)
     velocityTracker4.addMovement(motionEvent);
   }

  }
  // Refreshed after every event; after up or cancel it falls back to pointer id 0.
  activePointerIndex = motionEvent.findPointerIndex(
          activePointerId != -1 ? activePointerId : 0);
 }
}
