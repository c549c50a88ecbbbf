package app.rx;

import ig.i;

public final class SupplierCaller implements rx.c.a_2
{
    public final TimerRx.ValueSupplier supplier;

    public SupplierCaller(TimerRx.ValueSupplier supplier)
    {
        this.supplier = supplier;
    }

    /**
     * Emits the supplier's result once and sends no completion.
     */
    @Override
    public final void call(Object emitter)
    {
        ((i) emitter).onNext(this.supplier.call());
    }
}
