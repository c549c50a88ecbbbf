/*
 * Turns a phone string into a name string declared non-null.
 */
package com.caldatro.haylou.utils.receiver;

import androidx.annotation.NonNull;

public interface ContactNameProvider {

    @NonNull
    String get(String phone);
}
