package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.timer.WheelFlingTask;
import com.contrarywind.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
	public final WheelView wheelView;

	public WheelFlingListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		WheelView wheelView = this.wheelView;
		// a() runs before the new fling task is scheduled.
		wheelView.a();
		// Only velocityY is used. The task starts at once and reruns 5 ms after each run ends, and
		// its future is kept in o.
		wheelView.o = wheelView.n.scheduleWithFixedDelay(new WheelFlingTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
		// Returning true consumes the fling.
		return true;
	}
}
