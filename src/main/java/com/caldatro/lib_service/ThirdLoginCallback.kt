package com.caldatro.lib_service

/** Receives a third-party login's result: the login type and its credential (open id / union id). */
interface ThirdLoginCallback {
    fun onLoginResult(type: ThirdLoginType, result: String)
}
