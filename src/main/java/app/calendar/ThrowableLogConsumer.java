/*
 * Logs the message of each received Throwable under the SleepDataUtil tag.
 */
package app.calendar;

import com.caldatro.lib_common.utils.LogUtil;

import io.reactivex.functions.Consumer;

public final class ThrowableLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        LogUtil.log("SleepDataUtil", "throwable:" + ((Throwable) obj).getMessage());
    }
}
