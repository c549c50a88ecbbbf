/*
 * Returns a value picked by caseId: a new HomeRepository for cases 2 and 3, Unit for cases 0, 1
 * and 4 to 6, and the result of D.a() for any other id, negative ones included.
 */
package com.caldatro.haylou.service.watch.dongxin;

import app.function.ZeroArgFunction;
import com.chat.lib.D;
import com.caldatro.module_home.repository.HomeRepository;
import kotlin.Unit;

/* Supplies the value of the lambda selected by caseId. */
public final class InstanceSupplier implements ZeroArgFunction {
    public final int caseId;

    public InstanceSupplier(int i) {
        this.caseId = i;
    }

    @Override // app.function.ZeroArgFunction
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Each call builds a separate repository, so two calls never share one instance.
                return new HomeRepository();
            case 3:
                return new HomeRepository();
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            default:
                return D.a();
        }
    }
}
