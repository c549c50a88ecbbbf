/*
 * Merges two SPO2 records by keeping the incoming one: invoke returns the second argument, which
 * must be a non-null Spo2Data.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.Spo2Data
import kotlin.jvm.functions.Function2

class Spo2DataMerger : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val old = p1 as Spo2Data?
        val rec = p2 as Spo2Data
        return rec
    }
}
