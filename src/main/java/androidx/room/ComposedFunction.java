/*
 * A one-argument function wrapping a captured Function1. Code 0 treats the argument as a
 * SQLiteStatement and passes both to RoomRawQuery; any other code treats it as an ErrorCode and
 * hands both to the result error handler.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import com.chat.lib.QwResultUtils;
import com.qw.lib.data.ErrorCode;

import kotlin.jvm.functions.Function1;

public final class ComposedFunction implements Function1 {
    public final int switching_field;
    public final Function1 val$compute;

    public ComposedFunction(Function1 function1, int i) {
        this.switching_field = i;
        this.val$compute = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return RoomRawQuery.b(this.val$compute, (SQLiteStatement) obj);
            default:
                return QwResultUtils.onError(this.val$compute, (ErrorCode) obj);
        }
    }
}
