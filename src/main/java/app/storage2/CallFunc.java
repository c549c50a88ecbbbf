/*
 * Runs the callback's work when a subscriber attaches and pushes the single result to it with
 * onNext; it never signals onCompleted.
 */
package app.storage2;

import rx.Subscriber;

public final class CallFunc implements rx.Observable.OnSubscribe {
   public final RxHelper.RequestCallback callback;

   public CallFunc(RxHelper.RequestCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void call(Object t) {
      Subscriber subscriber = (Subscriber)t;
      Object result = this.callback.call();
      subscriber.onNext(result);
   }
}
