/*
 * RxJava Action whose run calls the static a on b_2$b, passing no arguments and using no result.
 */
package app.zaltavo;

import com.pritezo.fitcloud.sdk.v2.features.builtin.zaltavo.b_2$b;

import io.reactivex.rxjava3.functions.Action;

public final class ZaltaVoStopAction implements Action {
    @Override
    public void run() {
        b_2$b.a();
    }
}
