package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 命令基类
 */
public class YoucyCmdEvent extends CmdEventImpl {
	public static final int DEFAULT_TAG = 0;
	/**
	 * mtu
	 */
	public int mtuSize;
	public int timeoutMs;
	public Subscription sendTimeoutSubscription, secondarySubscription;

	public final void cancelTimeout() {
		if (sendTimeoutSubscription != null && !sendTimeoutSubscription.isUnsubscribed()) {
			sendTimeoutSubscription.unsubscribe();
		}
		sendTimeoutSubscription = null;
	}

	/**
	 * 发送数据
	 * @param defaultTimeoutMs		超时
	 * @param bytes					数据
	 */
	public void sendWithTimeout(int defaultTimeoutMs, byte[] bytes) {
		timeoutMs = defaultTimeoutMs;
		startTimeout();
		writeData(0, bytes, 0, true);
	}

	/**
	 * 使用默认超时发送
	 */
	public final void sendWithDefaultTimeout(byte[] bytes) {
		sendWithTimeout(6000, bytes);
	}

	/**
	 * 发送
	 */
	public final void sendWithTimeoutType1(int defaultTimeoutMs, byte[] bytes) {
		timeoutMs = defaultTimeoutMs;
		startTimeout();
		writeData(1, bytes, 0, true);
	}

	@Override
	public void release() {
		super.release();
		cancelTimeout();
	}

	@Override
	public void notifyEventCompleted(int cmdId, Object... args) {
		cancelTimeout();
		super.notifyEventCompleted(cmdId, args);
	}

	/**
	 * 开启超时
	 */
	public final void startTimeout() {
		if (sendTimeoutSubscription != null && !sendTimeoutSubscription.isUnsubscribed()) {
			sendTimeoutSubscription.unsubscribe();
		}
		sendTimeoutSubscription = Observable.timer(timeoutMs, TimeUnit.MILLISECONDS, Schedulers.computation())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(a -> notifyEventTimeout(cmdId));
	}
}
