/*
 * Matrix type declared Cloneable and Serializable, overriding toString and clone as final methods.
 */
package com.caldatro.haylou.utils.jama;

import java.io.Serializable;

public class Matrix implements Cloneable, Serializable {

    @Override
    public final String toString() {
        throw null;
    }

    @Override // java.lang.Object
    public final Object clone() {
        throw null;
    }
}
