package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
	public final WheelView wheelView;

	public WheelFlingListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		WheelView wheelView = this.wheelView;
		// Only velocityY is used: the wheel scrolls on by it and settles.
		wheelView.scrollBy(velocityY);
		// Returning true consumes the fling.
		return true;
	}
}
