package app.storage2;

import rx.Subscriber;

/**
 * Passes the first value to the callback and then unsubscribes, so later values are not delivered;
 * errors reach the callback without the Throwable.
 */
public final class ResultSubscriber extends Subscriber<Object> {
   public final RxHelper.RequestCallback callback;

   public ResultSubscriber(RxHelper.RequestCallback callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onCompleted() {
   }

   @Override
   public final void onError(Throwable e) {
      this.callback.onError();
   }

   @Override
   public final void onNext(Object t) {
      this.callback.onNext(t);
      this.unsubscribe();
   }
}
