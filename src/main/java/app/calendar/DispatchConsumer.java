/*
 * Runs one of two actions on each item, chosen by kind: kind 0 writes the bytes as spaced hex text
 * to a LogManager, and any other kind hands the item to the target's invoke.
 */
package app.calendar;

import androidx.navigation.internal.m;

import app.file.LogManager;

import com.caldatro.haylou.utils.LanguageHandler;

import io.reactivex.functions.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] data = (byte[]) obj;

                ((LogManager) this.target).write(LanguageHandler.bytesToHexSpaced(data), true);
                return;
            default:
                ((m) this.target).invoke(obj);
                return;
        }
    }
}
