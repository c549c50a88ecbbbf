/*
 * Adapts incoming results into calls on a wrapped Function1, with the path chosen by index. Index
 * 0 treats the argument as a Throwable and always passes an Exception on. Any other index treats
 * it as an Integer status and passes true only for 0.
 */
package com.caldatro.haylou.service.watch.crp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultCallbackAdapter implements Function1 {
    public final int index;
    public final Function1 callback;

    public ResultCallbackAdapter(Function1 function1, int n) {
        this.index = n;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                // Hands the callback an Exception, wrapping other Throwables
                Throwable throwable = (Throwable)object;
                Function1 function1 = this.callback;
                if (throwable instanceof Exception) {
                    if (function1 != null) {
                        function1.invoke(throwable);
                    }
                } else if (function1 != null) {
                    // An Error becomes an Exception that keeps only its message; a null argument
                    // gives an Exception with a null message.
                    function1.invoke(new Exception((throwable == null) ? null : throwable.getMessage()));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Status 0 gives true, while 1 or -1 give false; this branch has no null check on
                // the argument or on the callback.
                Boolean success = ((Integer)object).intValue() == 0;
                this.callback.invoke(success);
                return Unit.INSTANCE;
            }
        }
    }
}
