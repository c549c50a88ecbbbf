/*
 * onNext must be overridden; onError and onFailed do nothing unless overridden.
 */
package app.net.model;

import com.caldatro.haylou.base.BaseResult;

public abstract class HttpCallback<T extends BaseResult> {
   public abstract void onNext(T result);

   public void onError(Throwable e) {
   }

   public void onFailed(T result) {
   }
}
