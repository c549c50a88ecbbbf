package com.caldatro.haylou.db.datahelper

/** The result of one request to the watch: its value, or a failure message. */
abstract class CallBackBean<T> {
    abstract fun onSuccess(it: T)

    abstract fun onFail(msg: String?)
}
