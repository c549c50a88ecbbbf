package app.storage2;

import ig.i;

public final class CallFunc implements rx.c.a_2 {
   public final RxHelper.RequestCallback callback;

   public CallFunc(RxHelper.RequestCallback callback) {
      this.callback = callback;
   }

   /**
    * Emits exactly one value from callback.call() and never signals completion.
    */
   @Override
   public final void call(Object t) {
      i subscriber = (i)t;
      Object result = this.callback.call();
      subscriber.onNext(result);
   }
}
